package unnamed;

import com.evroria.videodownloader_storysaver.instastatus.modelclass.ImageDownloadModel;

/** Told which quality candidate was chosen. */
public interface ImageClickListener {
    void onImageClick(int position, ImageDownloadModel image);
}
