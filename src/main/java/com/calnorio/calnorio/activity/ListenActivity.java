/*
 * Loads what the user listened to from /listened.json as soon as the activity is created.
 * ListenedResponseListener parses the answer and calls show, which fills the books list and then
 * the audios list from Listened's parallel group-title and item lists. Until the answer arrives,
 * neither list has an adapter and both show nothing.
 */
package com.calnorio.calnorio.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.judgadfng.justingk.R;
import com.calnorio.calnorio.adapter.ListenAudioAdapter;
import com.calnorio.calnorio.adapter.ListenBookAdapter;
import com.calnorio.calnorio.api.Api;
import com.calnorio.calnorio.bean.Listened;

/**
 * The launcher: the books and the audios that the user listened to, by group.
 */
public class ListenActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_listen);
		Api.get(this, "/listened.json", new ListenedResponseListener(this));
	}

	void show(Listened listened) {
		showList(R.id.listen_books, new ListenBookAdapter(this, listened.book_groups, listened.books));
		showList(R.id.listen_audios, new ListenAudioAdapter(this, listened.audio_groups, listened.audios));
	}

	// Every group is shown expanded.
	private void showList(int id, ExpandableListAdapter adapter) {
		ExpandableListView listView = (ExpandableListView) findViewById(id);
		listView.setAdapter(adapter);
		// This runs after setAdapter because the list knows no groups before that; with 0 groups
		// nothing is expanded.
		for (int i = 0; i < adapter.getGroupCount(); i++) {
			listView.expandGroup(i);
		}
	}
}
