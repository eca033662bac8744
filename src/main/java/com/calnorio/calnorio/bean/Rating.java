/*
 * Filled by Gson; an absent rating key reads as 0.
 */
package com.calnorio.calnorio.bean;

/**
 * The user's rating of a book or an audio, a whole number out of 10.
 */
public class Rating {
	public int rating;
}
