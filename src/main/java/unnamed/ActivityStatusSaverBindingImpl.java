package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import download.wapp.status.saver.R;

/**
 * ActivityStatusSaverBinding built on a view inflated from activity_status_saver (root tag "layout/activity_status_saver_0").
 */
public class ActivityStatusSaverBindingImpl extends ActivityStatusSaverBinding {

    public ActivityStatusSaverBindingImpl(DataBindingComponent component, View root) {
        super(component, root, 0,
                (FrameLayout) root.findViewById(R.id.banner_view),
                (TextView) root.findViewById(R.id.images_tab),
                (TextView) root.findViewById(R.id.videos_tab),
                (TextView) root.findViewById(R.id.gallery_tab),
                (LinearLayout) root.findViewById(R.id.permission_layout),
                (ViewPager) root.findViewById(R.id.HomePageView),
                (ImageView) root.findViewById(R.id.whatsapp_icon),
                (LinearLayout) root.findViewById(R.id.root_layout),
                (ImageView) root.findViewById(R.id.back_button),
                (TextView) root.findViewById(R.id.permission_button));
        root.setTag(null);
        setRootTag(root);
    }
}
