/*
 * Filled by Gson; its name labels an order.
 */
package com.calnorio.calnorio.bean;

public class MemberService {
	public String name;
}
