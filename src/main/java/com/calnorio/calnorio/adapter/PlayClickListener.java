/*
 * Starts playback from a category row. On click it collects the audio of every item in the
 * adapter's list, in list order, and passes them to AudioPlayLauncher together with the clicked
 * item's id and a fixed source label.
 */
package com.calnorio.calnorio.adapter;

import android.view.View;

import com.calnorio.calnorio.bean.Audios;
import com.calnorio.calnorio.play.AudioPlayLauncher;

import java.util.ArrayList;
import java.util.List;

class PlayClickListener implements View.OnClickListener{
	final CategoryAdapter adapter;
	final int position;

	PlayClickListener(CategoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		List<Audios> audios = new ArrayList<Audios>();
		for(int i=0;i<adapter.getList().size();i++){
			audios.add(adapter.getList().get(i).audio);
		}	
		new AudioPlayLauncher(adapter.activity, adapter.getList().get(position).id, null, audios, "短文 - 栏目 - 经典");	
	}
}
