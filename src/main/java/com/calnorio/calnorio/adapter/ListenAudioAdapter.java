/*
 * Feeds an expandable list of listened audios: each group is a header string, and the children
 * entry at the same index holds that group's Audios. Group and child counts come from the two
 * lists, so children needs an entry for every group index. Child rows keep their views in an
 * AudioViewHolder and show cover, name, author/recorder and rating. Their more button gets a
 * MoreClickListener that opens the add-to-list popup.
 */
package com.calnorio.calnorio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.judgadfng.justingk.R;
import com.calnorio.calnorio.activity.ListenActivity;
import com.calnorio.calnorio.bean.Audios;
import com.calnorio.calnorio.util.BookUtil;
import com.calnorio.calnorio.util.image.ImageLoader;

import java.util.List;

public class ListenAudioAdapter extends BaseExpandableListAdapter {

	private List<String> groups;
	/**
	 * Package-private because MoreClickListener reads it at click time to find the clicked audio.
	 */
	List<List<Audios>> children;
	ListenActivity context;

	public ListenAudioAdapter(ListenActivity context, List<String> groups,
			List<List<Audios>> children) {
		this.groups = groups;
		this.children = children;
		this.context = context;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {

		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {

		// Ids are just positions, and hasStableIds reports false to match.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		AudioViewHolder audioHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_listened_audio, null);
			audioHolder = new AudioViewHolder(this);
			audioHolder.avatar = (ImageView) convertView
					.findViewById(R.id.audio_avatar);
			audioHolder.nameView = (TextView) convertView
					.findViewById(R.id.audio_name);
			audioHolder.authorView = (TextView) convertView
					.findViewById(R.id.audio_author);
			audioHolder.moreView = (ImageView) convertView
					.findViewById(R.id.audio_more);
			audioHolder.ratingBar = (RatingBar) convertView
					.findViewById(R.id.audio_rating);
			convertView.setTag(audioHolder);
		} else {
			audioHolder = (AudioViewHolder) convertView.getTag();
		}
		Audios audio = children.get(groupPosition).get(childPosition);
		ImageLoader.getCommonImage(audioHolder.avatar,
				R.drawable.ui_homebook_item_picbox,
				BookUtil.columnToImgurl(audio.columns, "medium"));
		audioHolder.nameView.setText(audio.name);
		audioHolder.authorView.setText(BookUtil.getAuthorName(audio) + "/"
				+ audio.recorder_name);
		// A fresh listener on every bind, so a recycled row's button acts on the positions it
		// shows now.
		audioHolder.moreView
				.setOnClickListener(new MoreClickListener(this, groupPosition,childPosition));
		if (audio.listened != null) {
			// The stored rating is halved for the bar, so rating 7 shows as 3.5. Without a
			// listened record the bar is reset to 0, so a recycled row does not keep an old value.
			audioHolder.ratingBar.setRating(audio.listened.rating / 2.0F);
		} else {
			audioHolder.ratingBar.setRating(0);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {

		return children.get(groupPosition).size(); // 子选项的数量
	}

	@Override
	public Object getGroup(int groupPosition) {

		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {

		return groups.size(); // 组的数量
	}

	@Override
	public long getGroupId(int groupPosition) {

		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		// A new header view is built on every call, and convertView is never reused.
		TextView headView = new TextView(context);
		headView.setText(groups.get(groupPosition));
		headView.setTextSize(12);
		headView.setBackgroundColor(context.getResources().getColor(R.color.titleback));
		headView.setTextColor(context.getResources().getColor(R.color.black));
		headView.setPadding(20, 20, 20, 20);

		// A null group title hides the header entirely, so that group has no visible heading.
		if (groups.get(groupPosition) == null) {

			headView.setVisibility(View.GONE);
		}
		return headView;
	}

	@Override
	public boolean hasStableIds() {

		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {

		return true; // 用户可以选择
	}
}
