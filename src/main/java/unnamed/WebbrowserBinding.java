/*
 * Holds the browser screen's twenty-two site views and its back view as final fields. Each is
 * typed as plain View, so any widget class in the layout fits. The constructor only stores what it
 * receives. Looking the views up is left to the caller.
 */
package unnamed;

import android.view.View;


/**
 * Binding of layout activity_webbrowser: its site shortcuts and back button.
 */
public abstract class WebbrowserBinding extends LayoutBinding {
    public final View twitter;
    public final View instagram;
    public final View linkedin;
    public final View facebook;
    public final View sharechat;
    public final View dailymotion;
    public final View pinterest;
    public final View imdb;
    public final View bittube;
    public final View tumblr;
    public final View twitch;
    public final View bitchute;
    public final View metacafe;
    public final View fansubs;
    public final View flickr;
    public final View ifunny;
    public final View reddit;
    public final View rumble;
    public final View imgur;
    public final View izlesene;
    public final View onetv;
    public final View vlipsy;
    /**
     * The only field that is not a site entry.
     */
    public final View back;

    /**
     * All twenty-three parameters share one type, so the compiler cannot catch arguments given out
     * of order. A caller must pass them exactly in this sequence, twitter through vlipsy and then
     * back.
     */
    protected WebbrowserBinding(Object component, View root, int localFieldCount, View twitter, View instagram, View linkedin, View facebook, View sharechat, View dailymotion, View pinterest, View imdb, View bittube, View tumblr, View twitch, View bitchute, View metacafe, View fansubs, View flickr, View ifunny, View reddit, View rumble, View imgur, View izlesene, View onetv, View vlipsy, View back) {
        super(component, root, localFieldCount);
        this.twitter = twitter;
        this.instagram = instagram;
        this.linkedin = linkedin;
        this.facebook = facebook;
        this.sharechat = sharechat;
        this.dailymotion = dailymotion;
        this.pinterest = pinterest;
        this.imdb = imdb;
        this.bittube = bittube;
        this.tumblr = tumblr;
        this.twitch = twitch;
        this.bitchute = bitchute;
        this.metacafe = metacafe;
        this.fansubs = fansubs;
        this.flickr = flickr;
        this.ifunny = ifunny;
        this.reddit = reddit;
        this.rumble = rumble;
        this.imgur = imgur;
        this.izlesene = izlesene;
        this.onetv = onetv;
        this.vlipsy = vlipsy;
        this.back = back;
    }
}
