/*
 * Shows a mixed list of saved videos and native ads in a RecyclerView. getItemViewType sorts each
 * item by its class, onCreateViewHolder inflates the matching row layout, and onBindViewHolder
 * fills the row: a video row gets its Glide-loaded thumbnail, title, download state and formatted
 * publish time, and an ad row gets its assets. Clicks on a video row go to the fragment behind the
 * listener, and a tap on the download icon prepares that fragment's state and starts a format
 * lookup. The static activity field is set by the constructor and read both when binding and when
 * showing toasts. itemClickListener must be assigned before rows are created, because each holder
 * captures it once.
 */
package app.saved;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;
import com.ayz4sci.androidfactory.DownloadProgressView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Util;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.toyonnet.funnycomedy.AppController;
import com.toyonnet.funnycomedy.R;
import com.toyonnet.funnycomedy.Saved_Fragment;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.Executor;

/**
 * Items are held as Object so ads and videos can share one list. The caller's list is stored as it
 * is, so later changes to that list are what the adapter reads.
 */
public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * Each element must be either a UnifiedNativeAd or a VideoInfo; any other class fails the
     * VideoInfo cast when its row is bound.
     */
    public ArrayList<Object> items;
    /**
     * Static, so the activity of the most recently built adapter is shared by every instance and
     * can be read by the static VideoViewHolder class when it shows a toast.
     */
    public static Activity activity;
    /**
     * Read only when a holder is created, so holders made before this is set keep null and ignore
     * clicks.
     */
    public OnVideoClickListener itemClickListener;


    public VideoListAdapter(Activity activity,
                            ArrayList<Object> items) {


        AppController.getInstance().getRequestManager();


        VideoListAdapter.activity = activity;
        this.items = items;
    }

    /**
     * Type 1 inflates the ad layout; type 0 and any unknown type fall through to the video layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoViewHolder vh;
        switch (viewType) {
            case 1 :
                // native ad row
                View unifiedNativeLayoutView = LayoutInflater.from(
                        parent.getContext()).inflate(R.layout.ad_unified,
                        parent, false);
                vh = new AdViewHolder(unifiedNativeLayoutView, itemClickListener);
                break;
            case 0 :
            default:
                // The video layout's root view must carry a non-null tag, because the holder calls
                // equals on it, and the click handlers are attached only when that tag is
                // "video_list".
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page_recycler_video_list, parent, false);
                vh = new VideoViewHolder(v1, itemClickListener);
                break;
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // The view type comes from getItemViewType, so a row is cast here the same way it was
        // created in onCreateViewHolder.
        final int viewType = getItemViewType(position);
        // Each branch casts the item and the holder to the types that getItemViewType and
        // onCreateViewHolder chose for this position.
        switch (viewType) {
            case 0:

                VideoInfo model = (VideoInfo)items.get(position);

                Activity context = activity;
                // Stops the bind with a NullPointerException if no activity was ever given, before
                // any Glide work starts.
                Objects.requireNonNull(context,
                        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // Glide's request manager for this activity; the builder below is made from its
                // glide instance and context.
                RequestManager requestManager = Glide.get(context).requestManagerRetriever.get(context);
                String display_image = model.thumbnailUrl;

                // Thumbnail request: 1000x700, cropped, loaded into the holder's image view
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
                // Sets the thumbnail URL as the model and marks it as set, as a load call on the
                // builder would.
                requestBuilder.model = display_image;
                requestBuilder.isModelSet = true;
                // Decodes at a fixed 1000x700 size, whatever the size of the view.
                BaseRequestOptions sizedRequest = requestBuilder.override(1000, 700);
                DownsampleStrategy cropStrategy = DownsampleStrategy.CENTER_OUTSIDE;
                // The center-outside downsample and CenterCrop together fill the whole 1000x700
                // box and cut off any overflow.
                RequestBuilder croppedRequest = (RequestBuilder) sizedRequest.transform(cropStrategy, new CenterCrop());
                ImageView thumbnail = ((VideoViewHolder) holder).thumbnail;
                // Glide requires view loads to start on the main thread; bind is called there.
                Util.assertMainThread();
                Objects.requireNonNull(thumbnail, "Argument must not be null");
                BaseRequestOptions viewRequest;
                // A second transform is chosen from the ImageView's scale type only if no
                // transformation is set yet, transformations are allowed and a scale type is set.
                // Otherwise the cropped request is used as it is.
                if (!BaseRequestOptions.isSet(croppedRequest.fields, BaseRequestOptions.TRANSFORMATION) && croppedRequest.isTransformationAllowed && thumbnail.getScaleType() != null) {
                    // CENTER_INSIDE and FIT_XY both map to CenterInside, and FIT_START and FIT_END
                    // map to FitCenter like FIT_CENTER; CENTER, MATRIX and other types keep the
                    // cropped request.
                    switch (thumbnail.getScaleType()) {
                        case CENTER_CROP:
                            viewRequest = croppedRequest.clone().optionalTransform(cropStrategy, new CenterCrop());
                            break;
                        case CENTER_INSIDE:
                            viewRequest = croppedRequest.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                            // Marks the chosen options as only scaling the image, as for the other
                            // fit and inside cases.
                            viewRequest.isScaleOnlyOrNoTransform = true;
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            viewRequest = croppedRequest.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                            viewRequest.isScaleOnlyOrNoTransform = true;
                            break;
                        case FIT_XY:
                            viewRequest = croppedRequest.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                            viewRequest.isScaleOnlyOrNoTransform = true;
                            break;
                        default:
                            viewRequest = croppedRequest;
                            break;
                    }
                } else {
                    viewRequest = croppedRequest;
                }
                // The builder was made with Drawable.class, so the DrawableImageViewTarget branch
                // is the one taken; the Bitmap branch and the exception apply only if that class
                // changes.
                Class transcodeClass = croppedRequest.transcodeClass;
                Target target;
                if (Bitmap.class.equals(transcodeClass)) {
                    target = new BitmapImageViewTarget(thumbnail);
                } else {
                    if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                        throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                                + ", try .as*(Class).transcode(ResourceTranscoder)");
                    }
                    target = new DrawableImageViewTarget(thumbnail);
                }
                Executor executor = Executors.MAIN_THREAD_EXECUTOR;
                // Starts the load into the thumbnail target with no request listener, using the
                // options chosen for the view's scale type and delivering results on the main
                // thread.
                croppedRequest.into(target, null, viewRequest, executor);

                ((VideoViewHolder) holder).title.setText(model.title);


                File videoFile = new File("/sdcard/Android/data/com.toyonnet.funnycomedy/files/" + model.title + ".mp4");
                Saved_Fragment savedFragment = new Saved_Fragment();
                // A fresh Saved_Fragment is used only for its file lookup. A non-null result marks
                // the row as downloaded, and the click handler checks for the "test" tag to show a
                // toast; a row rebound to a video that is not saved loses the tag.
                if(savedFragment.findVideoFile(model.title)!=null) {
                    ((VideoViewHolder) holder).downloadIcon.setImageResource(R.drawable.complete_downloaded);
                    ((VideoViewHolder) holder).downloadIcon.setTag("test");
                }
                else{
                    ((VideoViewHolder) holder).downloadIcon.setImageResource(R.drawable.download_icon);
                    ((VideoViewHolder) holder).downloadIcon.setTag(null);
                }
                // The publish time is parsed and formatted in the steps below; text that fails to
                // parse leaves the date view empty.
                TextView textView = ((VideoViewHolder) holder).dateText;
                Locale locale = new Locale("US");
                // The quoted 'Z' is matched as a literal, so the text is read as UTC and shown
                // in the device's default time zone.
                SimpleDateFormat dateParse = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                // Makes the parsed instant UTC; the formatters below use the device's default
                // zone.
                dateParse.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = null;
                // Runs once: date starts null, so the body executes, and both the success path and
                // the catch end with break.
                while (true) {
                    try {
                        if (date == null) {
                            date = dateParse.parse(model.publishedAt);
                            Calendar cal = Calendar.getInstance();

                            // Both this year and the post's year are taken in the device's time
                            // zone, so a post near the new year can land on either side of the
                            // check.
                            int yearNow = cal.get(Calendar.YEAR);
                            String dateSpecial = new SimpleDateFormat("dd/MM/yyyy", locale).format(date);
                            String timeOfDay = new SimpleDateFormat("h:mm a", locale).format(date).toLowerCase();
                            String yearDate = new SimpleDateFormat("yyyy", locale).format(date);

                            // A post from the current year shows an abbreviated month and day; an
                            // older one keeps the day/month/year form.
                            if (yearNow == Integer.valueOf(yearDate)) {
                                // The leading space in the pattern stays in the shown text.
                                dateSpecial = new SimpleDateFormat(" MMM d", locale).format(date);
                            }
                            // Both forms end with a comma, two spaces and the lowercased 12-hour
                            // time, such as "2:07 pm".
                            dateSpecial += ",  " + timeOfDay;
                            Log.i("Date_and_Time", "" + dateSpecial);
                            textView.setText(dateSpecial);
                        }
                        break;
                    } catch (ParseException exception) {
                        Log.i("Date error", exception.getMessage());
                        exception.printStackTrace();
                        String dateSpecial = "";
                        textView.setText(dateSpecial);
                        break;
                    }
                }
                return;

            // The ad branch fills the views that the ad layout registered on its
            // UnifiedNativeAdView.
            case 1:
                // The unified native ad view type.
                UnifiedNativeAd nativeAd =
                        (UnifiedNativeAd) items.get(position);
                UnifiedNativeAdView adView =
                        ((AdViewHolder) holder).adView;

                // Headline, body and call to action are always set.
                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

                // Optional assets are hidden when missing.
                NativeAd.Image icon = nativeAd.getIcon();

                // Missing assets are made INVISIBLE rather than GONE, so the row keeps their space
                // and a recycled row does not show the previous ad's value.
                if (icon == null) {
                    adView.getIconView().setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            icon.getDrawable());
                    adView.getIconView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(
                            nativeAd.getPrice());
                }

                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(
                            nativeAd.getStore());
                }

                // The rating arrives as a Double and is narrowed to float for the RatingBar.
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }

                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(
                            nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(View.VISIBLE);
                }

                // Assign native ad object to the native view.
                adView.setNativeAd(nativeAd);
                break;
        }
    }
    /**
     * Called for each position both by the RecyclerView and by onBindViewHolder, so the two always
     * agree on the row type.
     */
    @Override
    public int getItemViewType(int position) {
        // The ad class maps to type 1 and everything else to 0; onCreateViewHolder and
        // onBindViewHolder both rely on this split.
        if (items.get(position) instanceof UnifiedNativeAd) {
            return 1;
        }
        return 0;
    }
    @Override
    public int getItemCount() {
        // The count includes ad items, so positions index the combined list.
        return items.size();
    }


    /**
     * Declares no methods; the click handlers cast it to VideoListFragment.Listener, so any other
     * implementation throws ClassCastException on a click.
     */
    public interface OnVideoClickListener {
    }


    /**
     * Holder for a video row. Its constructor wires the title, thumbnail and download icon clicks
     * to the listener captured at creation.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public final ImageView thumbnail;
        /**
         * Not final because the tagged branch looks the icon up again before attaching its click
         * handler.
         */
        public ImageView downloadIcon;
        public TextView title,dateText;

        public VideoViewHolder(final View itemView, final OnVideoClickListener listener) {
            super(itemView);
            downloadIcon = itemView.findViewById(R.id.download_icon);
            title = itemView.findViewById(R.id.txt);
            dateText = itemView.findViewById(R.id.date_txt);

            thumbnail = itemView.findViewById(R.id.imagie);
            NetworkImageView networkImageView = itemView.findViewById(R.id.you_image);
            DownloadProgressView downloadProgressView = itemView.findViewById(R.id.downloadProgressView);
            final ProgressBar progressBar = itemView.findViewById(R.id.down_load_button_progress);

            // Only rows whose root is tagged "video_list" get click handlers; other rows simply
            // show their data.
            if (itemView.getTag().equals("video_list")) {
                title.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // NO_POSITION is returned while the row is detached or its data is
                            // changing, and such taps are ignored.
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                ((VideoListFragment.Listener)listener).onItemClick(position);
                            }
                        }
                    }
                });
                thumbnail.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                ((VideoListFragment.Listener)listener).onItemClick(position);
                            }
                        }
                    }

                });

                downloadIcon = itemView.findViewById(R.id.download_icon);
                downloadIcon.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            int position = getAdapterPosition();
                            if (position != RecyclerView.NO_POSITION) {
                                // The "test" tag is set on bind for videos that are already saved,
                                // so the tap shows a toast and starts nothing.
                                if(downloadIcon.getTag()!=null){
                                    if(downloadIcon.getTag().equals("test")){
                                        Toast.makeText(activity,R.string.downloaded_already, Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                }
                                VideoListFragment.Listener fragmentListener = (VideoListFragment.Listener) listener;

                                // The fragment's audioOnly flag is set to TRUE each time a lookup
                                // is about to start.
                                fragmentListener.fragment.audioOnly = Boolean.TRUE;

                                // The progress bar is looked up in the fragment's root view on
                                // each tap and hidden before the menu is built.
                                fragmentListener.fragment.progressBar = fragmentListener.fragment.rootView.findViewById(R.id.down_load_button_progress);
                                fragmentListener.fragment.progressBar.setVisibility( View.GONE );

                                // Returns early while a download is flagged; VideoFormatsCallback
                                // clears the flag when the format lookup ends.
                                if(!fragmentListener.fragment.isDownloading){
                                    // Claims the download flag, so further taps return early until
                                    // the flag is cleared.
                                    fragmentListener.fragment.isDownloading = true;
                                }else{
                                    return;
                                }




                                // Indexes the fragment's videoList with the adapter position, so
                                // that list must hold the same element at that position as the
                                // adapter's items.
                                VideoInfo videoItem = (VideoInfo) fragmentListener.fragment.videoList.get( position);
                                // The bare video id is appended after watch?v= below.
                                fragmentListener.fragment.videoId = videoItem.videoId;

                                fragmentListener.fragment.videoName = videoItem.title;

                                fragmentListener.fragment.thumbnailUrl = videoItem.thumbnailUrl;



                                // Builds the watch URL from the bare id stored just above.
                                String videoUrlYouTube = "https://www.youtube.com/watch?v=" + fragmentListener.fragment.videoId;

                                        // The popup menu is anchored to the tapped icon, and its
                                        // first entry, with id 0, is a header titled "Choose Video
                                        // Quality".
                                        fragmentListener.fragment.formatMenu = new PopupMenu( fragmentListener.fragment.requireActivity(), v);

                                        fragmentListener.fragment.formatMenu.mMenu.add( 0, 0, 0, "Choose Video Quality" );
                                        fragmentListener.fragment.progressBar.setVisibility( View.GONE );



                                        // The lookup is started last, once the fragment's id,
                                        // name, thumbnail URL, menu and download flag are all in
                                        // place.
                                        new VideoFormatsCallback(fragmentListener.fragment, fragmentListener.fragment.requireActivity()).execute(videoUrlYouTube);



                            }
                        }
                    }

                });

                return;

            }
        }
    }



}
