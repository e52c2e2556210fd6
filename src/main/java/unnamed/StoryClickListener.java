package unnamed;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.Traypojo;

/** Told which story tray entry was tapped. */
public interface StoryClickListener {
    void onTrayUserClick(int position, Traypojo tray);
}
