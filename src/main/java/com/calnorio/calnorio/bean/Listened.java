/*
 * Group i of books is titled book_groups.get(i) and holds books.get(i); audio_groups and audios
 * pair the same way.
 */
package com.calnorio.calnorio.bean;

import java.util.List;

/**
 * What the user listened to: group titles with, parallel to them, each group's items.
 */
public class Listened {
	public List<String> book_groups;
	public List<List<Books>> books;
	public List<String> audio_groups;
	public List<List<Audios>> audios;
}
