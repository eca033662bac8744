/*
 * Feeds an expandable list of listened books: each group is a header string, and the children
 * entry at the same index holds that group's Books. Counts come from these lists, so children
 * needs an entry for every group index. Child rows keep their views in a BookViewHolder and show
 * the medium cover, name, authors and the user's own rating. Group headers are plain text views
 * built fresh on each call.
 */
package com.calnorio.calnorio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.judgadfng.justingk.R;
import com.calnorio.calnorio.activity.ListenActivity;
import com.calnorio.calnorio.bean.Books;
import com.calnorio.calnorio.util.image.ImageLoader;
import com.calnorio.calnorio.util.BookUtil;

import java.util.List;

public class ListenBookAdapter extends BaseExpandableListAdapter {
	private List<String> groups;
	private List<List<Books>> children;
	private ListenActivity context;

	public ListenBookAdapter(ListenActivity context, List<String> groups,
			List<List<Books>> children) {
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
		BookViewHolder bookHolder = null;
		if (convertView == null) {
			bookHolder = new BookViewHolder(this);
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_book_listened, null);
			bookHolder.avatar = (ImageView) ViewUtils.getViewID(convertView,R.id.item_book_avatar);
			bookHolder.nameView = (TextView) ViewUtils.getViewID(convertView,R.id.item_book_name);
			bookHolder.authorView = (TextView) ViewUtils.getViewID(convertView,R.id.item_book_author);
			bookHolder.ratingLayout = (LinearLayout) ViewUtils.getViewID(convertView,R.id.item_book_rating);
			bookHolder.ratingBar = (RatingBar) ViewUtils.getViewID(convertView,R.id.book_rating);
		
			convertView.setTag(bookHolder);
		} else {
			bookHolder = (BookViewHolder) convertView.getTag();
		}
		Books book = children.get(groupPosition).get(childPosition);
		ImageLoader.getBookImage(bookHolder.avatar,book.cover.medium);
		bookHolder.nameView.setText(book.name);
		// Author names are prefixed with "作者:", giving for example "作者:" followed by the joined
		// names from BookUtil.
		bookHolder.authorView.setText("作者:" + BookUtil.getAuthorName(book.authors));
		if (book.my != null) {
			// The user's stored rating is halved for the bar, so rating 8 shows as 4.0. Without a
			// personal record the bar is reset to 0, so a recycled row does not keep a previous
			// book's rating.
			bookHolder.ratingBar.setRating(book.my.rating / 2.0F);
		} else {
			bookHolder.ratingBar.setRating(0);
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

		// A null group title hides the header, leaving that group without a heading.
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
