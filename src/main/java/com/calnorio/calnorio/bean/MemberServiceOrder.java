/*
 * Filled by Gson; the int fields read 0 when a key is absent, which for state is the unpaid value.
 */
package com.calnorio.calnorio.bean;

/**
 * An order of a member service. state: 0 unpaid, 1 awaiting confirmation, 2 paid.
 */
public class MemberServiceOrder {
	public MemberService member_service;
	public int duration;
	public int amount;
	public int state;
}
