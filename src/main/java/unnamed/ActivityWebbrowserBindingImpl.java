/*
 * Builds the web-browser screen binding by looking up twenty-three views on the root: twenty-two
 * views, one for each site id, followed by back. They are passed by position to the
 * WebbrowserBinding constructor with zero local fields, and the root's tag is then reset.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import download.wapp.status.saver.R;

/**
 * WebbrowserBinding built on a view inflated from activity_webbrowser (root tag "layout/activity_webbrowser_0").
 */
public class ActivityWebbrowserBindingImpl extends WebbrowserBinding {

    public ActivityWebbrowserBindingImpl(DataBindingComponent component, View root) {
        // The lookup order must match WebbrowserBinding's parameter order exactly, because any
        // swap between views of the same type compiles and binds the wrong view. An id missing
        // from activity_webbrowser leaves its field null instead of failing here. Adding or
        // removing a site therefore means changing both this list and the parent constructor.
        super(component, root, 0,
                root.findViewById(R.id.twitter),
                root.findViewById(R.id.instagram),
                root.findViewById(R.id.linkedin),
                root.findViewById(R.id.facebook),
                root.findViewById(R.id.sharechat),
                root.findViewById(R.id.dailymotion),
                root.findViewById(R.id.pinterest),
                root.findViewById(R.id.imdb),
                root.findViewById(R.id.bittube),
                root.findViewById(R.id.tumblr),
                root.findViewById(R.id.twitch),
                root.findViewById(R.id.bitchute),
                root.findViewById(R.id.metacafe),
                root.findViewById(R.id.fansubs),
                root.findViewById(R.id.flickr),
                root.findViewById(R.id.ifunny),
                root.findViewById(R.id.reddit),
                root.findViewById(R.id.rumble),
                root.findViewById(R.id.imgur),
                root.findViewById(R.id.izlesene),
                root.findViewById(R.id.onetv),
                root.findViewById(R.id.vlipsy),
                root.findViewById(R.id.back));
        root.setTag(null);
        setRootTag(root);
    }
}
