package com.calnorio.calnorio;

import com.calnorio.calnorio.bean.User;

/**
 * App-wide settings: the signed-in user and the address of the app's server.
 */
public class Config {
	// The signed-in user, null while nobody is signed in.
	public static User user;
	// Base address of the app's server, without a trailing slash.
	public static String server = "http://127.0.0.1:8080";
}
