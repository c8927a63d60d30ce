package com.google.android.apps.youtube.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

class PrivacyViewHolder {
	public ImageView privacyIcon;
	public TextView privacyText;
	
	final VideoListAdapter owner;
	
	public PrivacyViewHolder(VideoListAdapter owner, View view) {
		this.owner = owner;
		
		privacyIcon = (ImageView) view.findViewById(R.id.privacy_icon);
		privacyText = (TextView) view.findViewById(R.id.privacy_text);
	}
	
	public void setPrivacy(Video.Privacy privacy) {
		if (this.privacyIcon != null) {
			// Only PRIVATE gets the private icon; any other value shows the public one.
			if (privacy == Video.Privacy.PRIVATE) {
				this.privacyIcon.setImageResource(R.drawable.ic_privacy_private);
			} else {
				this.privacyIcon.setImageResource(R.drawable.ic_privacy_public);
			}
		}
		
		if (this.privacyText != null) {
			// The text comes from the value's nameId string resource.
			this.privacyText.setText(privacy.nameId);
		}
	}
}
