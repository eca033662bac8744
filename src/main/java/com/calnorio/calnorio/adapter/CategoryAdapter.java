/*
 * Binds Categories items to item_hot rows, and the IntentActivity type given at construction picks
 * both the layout and the content of each row. getView looks the row views up once into a
 * ViewHolder kept in the row's tag, then hands the row to bindByType, which sets alignment and
 * text and loads the cover. bindByType delegates to bindItem for some types. jingdbook rows start
 * an asynchronous privilege query through isBuy, and BoughtResponseListener later shows or hides
 * the buy marker. jingdessay rows get a play button whose PlayClickListener reads the adapter's
 * whole list when clicked.
 */
package com.calnorio.calnorio.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.judgadfng.justingk.R;
import com.calnorio.calnorio.bean.Categories;
import com.calnorio.calnorio.util.OtherMenu.IntentActivity;
import com.calnorio.calnorio.util.StringUtil;
import com.calnorio.calnorio.util.image.ImageLoader;
import com.calnorio.calnorio.api.PrivilegeApi;
import com.calnorio.calnorio.Config;

public class CategoryAdapter extends ArrayBaseAdapter<Categories> {
	/**
	 * Only the constructor assigns this, so every row of one adapter takes the same branch. Null
	 * means rows get no text or image at all.
	 */
	private IntentActivity intentActivity;
	Activity activity;
	
	public CategoryAdapter(Activity context, IntentActivity intentActivity) {
		super(context);
		this.activity = context;
		this.intentActivity = intentActivity;
		
	}

	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Views are found only when a row is first inflated. After that the holder travels in the
		// row's tag and recycled rows reuse it.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hot,
					null);
			holder.layoutItem = (LinearLayout) ViewUtils.getViewID(convertView, R.id.item_layout);
			holder.cover = (ImageView) ViewUtils.getViewID(convertView, R.id.item_imageview);
			holder.nameView = (TextView) ViewUtils.getViewID(convertView, R.id.item_name);
			holder.countView = (TextView) ViewUtils.getViewID(convertView, R.id.item_aouter);
			holder.contentView = (TextView) ViewUtils.getViewID(convertView, R.id.item_content);
			
			holder.playButton = (ImageView) ViewUtils.getViewID(convertView, R.id.to_play_img);
			holder.layout = (RelativeLayout) ViewUtils.getViewID(convertView, R.id.layout);
			holder.chooseView = (ImageView) ViewUtils.getViewID(convertView, R.id.item_choose);
			holder.buyView = (TextView) ViewUtils.getViewID(convertView, R.id.item_buy);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		if(intentActivity!=null){
			bindByType(holder, convertView, position);

		}else{
			// Without a type nothing is bound. The row is only left-aligned and its count line is
			// hidden.
			holder.layoutItem.setGravity(Gravity.LEFT);
			holder.countView.setVisibility(View.GONE);
		}
		
		return convertView;
	}
	
	/**
	 * Fills name, a count line such as "12图书/3短文" (books_count 12, ratings 3) and a grey
	 * description. The cover is resized and loaded only when the item has one: author and zhubo
	 * get a circular avatar at hot_item_side that falls back to the default head, chup gets a book
	 * image at the same side, and other types get lingyu_item_side.
	 */
	private void bindItem(ViewHolder holder,int position){
		holder.nameView.setText(list.get(position).name);
		if(!StringUtil.isEmpty(""+list.get(0).id)){
			holder.countView.setText(list.get(position).books_count +"图书/"+list.get(position).ratings+"短文");	
		}else{
			holder.countView.setText(list.get(position).books_count +"图书/"+list.get(position).ratings+"短文");
		}
		holder.contentView.setText(list.get(position).description);
		holder.contentView.setTextColor(0xFF606569);
		if (list.get(position).cover != null) {
			if(intentActivity==IntentActivity.author||intentActivity==IntentActivity.zhubo){
				int height = activity.getResources().getDimensionPixelSize(R.dimen.hot_item_side);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						height, height);
				holder.cover.setLayoutParams(params);	
				ImageLoader.getCircleAvatarImage(holder.cover, R.drawable.user_default_head, list
						.get(position).cover.medium);
			}else if(intentActivity==IntentActivity.chup){
				int height = activity.getResources().getDimensionPixelSize(R.dimen.hot_item_side);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						height, height);
				holder.cover.setLayoutParams(params);		
				ImageLoader.getBookImage(holder.cover, list
						.get(position).cover.medium);
			}else{
				int height = activity.getResources().getDimensionPixelSize(R.dimen.lingyu_item_side);
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						height, height);
				holder.cover.setLayoutParams(params);		
				ImageLoader.getBookImage(holder.cover, list
						.get(position).cover.medium);
			}
		}
	}
	
	/**
	 * The centered types (author, zhubo, chup) show the count line. The left-aligned types hide it
	 * and put their own figures into the name and content lines instead.
	 */
	private void bindByType(ViewHolder holder, View view,int position){
		switch (intentActivity) {
		case author:
			holder.nameView.setGravity(Gravity.CENTER);
			holder.countView.setGravity(Gravity.CENTER);
			holder.contentView.setGravity(Gravity.CENTER);
			bindItem(holder,position);
			break;
		case zhubo:
			holder.nameView.setGravity(Gravity.CENTER);
			holder.countView.setGravity(Gravity.CENTER);
			holder.contentView.setGravity(Gravity.CENTER);
			bindItem(holder,position);
			break;
		// Unlike bindItem, the cover is sized even when the item has no cover, and the count shows
		// books only, e.g. books_count 12 gives "12图书".
		case chup:
			holder.nameView.setGravity(Gravity.CENTER);
			holder.countView.setGravity(Gravity.CENTER);
			holder.contentView.setGravity(Gravity.CENTER);
			holder.nameView.setText(list.get(position).name);
			if(!StringUtil.isEmpty(""+list.get(0).id)){
				holder.countView.setText(list.get(position).books_count +"图书");	
			}else{
				holder.countView.setText(list.get(position).books_count +"图书");
			}
			holder.contentView.setText(list.get(position).description);
			holder.contentView.setTextColor(0xFF606569);
			int height = activity.getResources().getDimensionPixelSize(R.dimen.hot_item_side);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					height, height);
			holder.cover.setLayoutParams(params);		
			if (list.get(position).cover != null) {
				ImageLoader.getBookImage(holder.cover, list
						.get(position).cover.medium);
			}
			break;
		// Counts move into the name and content lines: books_count 12 and new_books_count 3 give
		// "图书 12" and "更新  3".
		case book:	
			holder.nameView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.countView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.contentView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.layoutItem.setGravity(Gravity.LEFT);
			holder.countView.setVisibility(View.GONE);
			
			holder.nameView.setText("图书 "+list.get(position).books_count);
			holder.contentView.setText("更新  "+list.get(position).new_books_count);
			if (list.get(position).cover != null) {
				ImageLoader.getBookImage(holder.cover, list
						.get(position).cover.medium);
			}
			break;
		// Same layout as the book case but with essay counts: essaies_count 8 and
		// new_essaies_count 2 give "音频 8" and "更新 2".
		case essay:
			holder.nameView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.countView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.contentView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.layoutItem.setGravity(Gravity.LEFT);
			holder.countView.setVisibility(View.GONE);
			
			holder.nameView.setText("音频 "+list.get(position).essaies_count);
			holder.contentView.setText("更新 "+list.get(position).new_essaies_count);
			if (list.get(position).cover != null) {
				ImageLoader.getBookImage(holder.cover, list
						.get(position).cover.medium);
			}
			break;
		// Name and a lighter grey description, plus a buy marker whose visibility is settled only
		// when the privilege answer arrives.
		case jingdbook:
			holder.nameView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
			holder.countView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
			holder.contentView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.layoutItem.setGravity(Gravity.LEFT);
			holder.countView.setVisibility(View.GONE);
			
			holder.nameView.setText(list.get(position).name);
			holder.contentView.setTextColor(0xFF999999);
			holder.contentView.setText(list.get(position).description);
			if (list.get(position).cover != null) {
				ImageLoader.getBookImage(holder.cover, list
						.get(position).cover.medium);
			}
			isBuy(holder.buyView, list.get(position).id);
			break;
			
		// Uses the large cover rather than the medium one and makes the play button visible.
		case jingdessay:
			holder.nameView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
			holder.countView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
			holder.contentView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.layoutItem.setGravity(Gravity.LEFT);
			holder.countView.setVisibility(View.GONE);
			
			holder.nameView.setText(list.get(position).name);
			holder.contentView.setTextColor(0xFF999999);
			holder.contentView.setText(list.get(position).description);
			if (list.get(position).cover != null) {
				ImageLoader.getBookImage(holder.cover, list
						.get(position).cover.large);
			}
			holder.playButton.setVisibility(View.VISIBLE);
			// A new listener on each bind carries the current position, so a recycled row plays
			// its present item, not the one it showed before.
			holder.playButton.setOnClickListener(new PlayClickListener(this, position));
			break;

		// Only the layout changes and the buy view is shown. No text or cover is bound in this
		// case.
		case mybook:
			holder.nameView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
			holder.countView.setGravity(Gravity.LEFT| Gravity.CENTER_VERTICAL);
			holder.contentView.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
			holder.layoutItem.setGravity(Gravity.LEFT);
			holder.countView.setVisibility(View.GONE);
			holder.buyView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}
	
	// Queries the privilege for the item and shows the view if it was bought
	public void isBuy(View view,int id){
		
		// The view shows this id now: an answer for an earlier id leaves it alone.
		view.setTag(id);
		// With no logged-in user no request is sent, and the view keeps whatever visibility it
		// already had.
		if(Config.user!=null){
			PrivilegeApi privilegeApi = new PrivilegeApi((Activity) context);
			privilegeApi.getMypPrivilege(new BoughtResponseListener(this, view, id), id+"");		
		}
	}
}
