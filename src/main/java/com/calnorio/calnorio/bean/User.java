/*
 * PrivilegeApi puts id into its query.
 */
package com.calnorio.calnorio.bean;

/**
 * The signed-in user.
 */
public class User {
	public int id;
}
