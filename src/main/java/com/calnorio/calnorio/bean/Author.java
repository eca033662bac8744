/*
 * Filled by Gson; BookUtil.getAuthorName reads only name.
 */
package com.calnorio.calnorio.bean;

public class Author {
	public String name;
}
