/*
 * Runs once per ad row holder, not on each bind: it finds the ad container in the row and hands it
 * each asset view, so binding code only has to fill those views with one ad's content. The click
 * listener goes on unchanged to VideoViewHolder.
 */
package app.saved;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.toyonnet.funnycomedy.R;

/**
 * A native ad row: registers the ad_unified layout's asset views with its UnifiedNativeAdView.
 */
public class AdViewHolder extends VideoListAdapter.VideoViewHolder {
    public final UnifiedNativeAdView adView;

    public AdViewHolder(View itemView, VideoListAdapter.OnVideoClickListener listener) {
        super(itemView, listener);
        adView = itemView.findViewById(R.id.ad_view);
        // Each asset is looked up inside adView, not the whole row, so every id must lie within
        // the ad_view part of the layout.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }
}
