/*
 * Pages are built on demand in instantiateItem, which picks image or video with
 * MyUtilsFile.isVideoFile, adds the page to the container and returns the page itself as its key.
 * destroyItem removes that same view, and isViewFromObject matches by identity. Two activities are
 * held: activity inflates pages and checks the file type, while host owns the media controller and
 * the Glide request.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile;

import download.wapp.status.saver.R;

import java.io.File;
import java.util.ArrayList;

/**
 * One page per saved file: a photo is shown as an image, a video plays in a video view with its
 * controls.
 */
public class FullviewPagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<File> files;
    public Activity host;

    public FullviewPagerAdapter(Activity activity, ArrayList<File> files, Activity host) {
        this.activity = activity;
        this.files = files;
        this.host = host;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(activity).inflate(R.layout.item_fullview_page, container, false);
        ImageView image = page.findViewById(R.id.fullview_image);
        VideoView video = page.findViewById(R.id.fullview_video);
        String path = files.get(position).getPath();
        if (MyUtilsFile.isVideoFile(activity, path)) {
            image.setVisibility(View.GONE);
            video.setVisibility(View.VISIBLE);
            video.setMediaController(new MediaController(host));
            // setVideoPath only prepares the video and nothing here calls start, so playback
            // begins when the user presses play on the controller.
            video.setVideoPath(path);
        } else {
            video.setVisibility(View.GONE);
            Glide.with(host).load(files.get(position)).into(image);
        }
        // ViewPager expects instantiateItem to attach the page itself; without this the page never
        // appears.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
