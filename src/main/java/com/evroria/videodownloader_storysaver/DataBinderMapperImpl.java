/*
 * Resolves a layout resource id to this module's generated binding. The static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP, mapping each R.layout id to a local constant. getDataBinder looks the
 * id up, checks the root view's tag and constructs the matching binding class. collectDependencies
 * returns the mappers of the data binding base adapters and of basic.simple.code, so the framework
 * can consult them for layouts not listed here. The lookup is filled once, when the class is first
 * used, before any method can read it.
 */
package com.evroria.videodownloader_storysaver;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import download.wapp.status.saver.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityFbBindingImpl;
import unnamed.ActivityFbFullViewBindingImpl;
import unnamed.ActivityHomeBindingImpl;
import unnamed.ActivitySaveDpgenerateBindingImpl;
import unnamed.ActivityShowWebBindingImpl;
import unnamed.ActivityStatusSaverBindingImpl;
import unnamed.ActivityTwitterBindingImpl;
import unnamed.ActivityWebbrowserBindingImpl;
import unnamed.FragmentGalleryBindingImpl;
import unnamed.FragmentImagesStatusBindingImpl;
import unnamed.FragmentTwitterBindingImpl;
import unnamed.FragmentTwitterDownloadBindingImpl;
import unnamed.FragmentVideoBindingImpl;
import unnamed.ItemFilesBindingImpl;
import unnamed.ItemStatusBindingImpl;
import unnamed.ViewFullVideoBindingImpl;
import unnamed.WassFullViewBindingImpl;
import unnamed.WassSlidingimagesLayoutBindingImpl;

/**
 * Maps this module's layout resource ids to their generated binding classes. Adding a layout takes
 * a new constant, a put in the static block and a case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. Both getDataBinder read 0 as
   * "not one of these layouts", so no constant may be 0 or repeat another.
   */
  private static final int LAYOUT_ACTIVITYFB = 1;

  /**
   * Constants 2 to 18 follow the same rule as LAYOUT_ACTIVITYFB: each layout gets one distinct
   * positive value, used once in the static block and once as a switch case.
   */
  private static final int LAYOUT_ACTIVITYFBFULLVIEW = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYSAVEDPGENERATE = 4;

  private static final int LAYOUT_ACTIVITYSHOWWEB = 5;

  private static final int LAYOUT_ACTIVITYSTATUSSAVER = 6;

  private static final int LAYOUT_ACTIVITYTWITTER = 7;

  private static final int LAYOUT_ACTIVITYWEBBROWSER = 8;

  private static final int LAYOUT_FRAGMENTGALLERY = 9;

  private static final int LAYOUT_FRAGMENTIMAGESSTATUS = 10;

  private static final int LAYOUT_FRAGMENTTWITTER = 11;

  private static final int LAYOUT_FRAGMENTTWITTERDOWNLOAD = 12;

  private static final int LAYOUT_FRAGMENTVIDEO = 13;

  private static final int LAYOUT_ITEMFILES = 14;

  private static final int LAYOUT_ITEMSTATUS = 15;

  private static final int LAYOUT_VIEWFULLVIDEO = 16;

  private static final int LAYOUT_WASSFULLVIEW = 17;

  private static final int LAYOUT_WASSSLIDINGIMAGESLAYOUT = 18;

  /**
   * Keys are the R.layout resource ids and values are the local constants. The initial capacity of
   * 18 fits all puts in the static block, so filling it needs no resize.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each put pairs one layout with one constant. A layout left out here makes getDataBinder
    // return null for it even if a switch case exists, because get returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fb, LAYOUT_ACTIVITYFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fb_full_view, LAYOUT_ACTIVITYFBFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_dpgenerate, LAYOUT_ACTIVITYSAVEDPGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_web, LAYOUT_ACTIVITYSHOWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_status_saver, LAYOUT_ACTIVITYSTATUSSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_twitter, LAYOUT_ACTIVITYTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webbrowser, LAYOUT_ACTIVITYWEBBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_images_status, LAYOUT_FRAGMENTIMAGESSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twitter, LAYOUT_FRAGMENTTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twitter_download, LAYOUT_FRAGMENTTWITTERDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_files, LAYOUT_ITEMFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status, LAYOUT_ITEMSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_full_video, LAYOUT_VIEWFULLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wass_full_view, LAYOUT_WASSFULLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wass_slidingimages_layout, LAYOUT_WASSSLIDINGIMAGESLAYOUT);
  }

  /**
   * Returns the mappers of the two dependency modules so layouts they own can be resolved by them;
   * a new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new basic.simple.code.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root-view binding. Example: R.layout.item_status gives local id 15, the switch reaches
   * LAYOUT_ITEMSTATUS, and a root tag of "layout/item_status_0" yields a new
   * ItemStatusBindingImpl; any other tag throws IllegalArgumentException naming the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id not in the lookup, such as a layout from another module, gives 0 and goes straight to
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown id returns null even when the view
      // is untagged.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this fails hard instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so only an id that matches no case can
      // leave the switch and return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFB: {
          // The check uses exact string equality, so a tag that is not a String, or that has a
          // suffix other than _0, fails.
          if ("layout/activity_fb_0".equals(tag)) {
            return new ActivityFbBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag, so the mismatch shows up in the stack trace.
          throw new IllegalArgumentException("The tag for activity_fb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFBFULLVIEW: {
          if ("layout/activity_fb_full_view_0".equals(tag)) {
            return new ActivityFbFullViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fb_full_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVEDPGENERATE: {
          if ("layout/activity_save_dpgenerate_0".equals(tag)) {
            return new ActivitySaveDpgenerateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_dpgenerate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWWEB: {
          if ("layout/activity_show_web_0".equals(tag)) {
            return new ActivityShowWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATUSSAVER: {
          if ("layout/activity_status_saver_0".equals(tag)) {
            return new ActivityStatusSaverBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_status_saver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWITTER: {
          if ("layout/activity_twitter_0".equals(tag)) {
            return new ActivityTwitterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBBROWSER: {
          if ("layout/activity_webbrowser_0".equals(tag)) {
            return new ActivityWebbrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webbrowser is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGESSTATUS: {
          if ("layout/fragment_images_status_0".equals(tag)) {
            return new FragmentImagesStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_images_status is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWITTER: {
          if ("layout/fragment_twitter_0".equals(tag)) {
            return new FragmentTwitterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWITTERDOWNLOAD: {
          if ("layout/fragment_twitter_download_0".equals(tag)) {
            return new FragmentTwitterDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_twitter_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILES: {
          if ("layout/item_files_0".equals(tag)) {
            return new ItemFilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUS: {
          if ("layout/item_status_0".equals(tag)) {
            return new ItemStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_status is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFULLVIDEO: {
          if ("layout/view_full_video_0".equals(tag)) {
            return new ViewFullVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_full_video is invalid. Received: " + tag);
        }
        case  LAYOUT_WASSFULLVIEW: {
          if ("layout/wass_full_view_0".equals(tag)) {
            return new WassFullViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wass_full_view is invalid. Received: " + tag);
        }
        case  LAYOUT_WASSSLIDINGIMAGESLAYOUT: {
          if ("layout/wass_slidingimages_layout_0".equals(tag)) {
            return new WassSlidingimagesLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wass_slidingimages_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside this module's lookup; null tells the caller that this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Variant for layouts bound from several root views. It never builds a binding: a null or empty
   * array returns null at once, and for a known layout only the first view's tag is checked before
   * null is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; 0 means the layout is not one of the 18 listed
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag, since no
    // switch follows the check.
    return null;
  }

  /**
   * No layout of this module is looked up by its tag, so no tag maps to a layout id here.
   */
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  /**
   * This module declares no binding variables, so only the id 0 ("_all") has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
