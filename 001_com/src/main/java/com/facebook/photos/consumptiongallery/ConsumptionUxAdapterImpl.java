/*
 * Carries out the gallery's user-facing actions against an Android Context: the comment flyout,
 * URI navigation, sharing, cropping and cover-photo editing. Flyout state is never stored; each
 * flyout method asks getFlyoutInterface, which looks the fragment up by tag. Sharing and cover
 * editing first write the image bytes to a temporary Uri through TempBinaryFileManager. They
 * return silently when the bytes or that Uri are null. In-app screens are started through
 * SecureContextHelper as internal activities, and the share chooser as an external one.
 */
package com.facebook.photos.consumptiongallery;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.common.uri.UriIntentMapper;
import com.facebook.common.util.StringLocaleUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.ContextScoped;
import com.facebook.ipc.profile.ProfilePicCoverPhotoEditingParams;
import com.facebook.ipc.profile.TimelinePhotoEditMode;
import com.facebook.photos.consumptiongallery.util.TempBinaryFileManager;
import com.facebook.photos.crop.activity.CropImageActivity;
import com.facebook.ufiservices.flyout.animation.IFlyoutAnimationHandler;
import com.facebook.ui.flyout.FlyoutHelper;
import com.facebook.ui.flyout.IFlyoutInterface;
import com.facebook.ui.toaster.Toaster;
import com.google.common.io.ByteSource;

import java.io.File;

import javax.inject.Inject;

@ContextScoped
public class ConsumptionUxAdapterImpl
  implements ConsumptionUxAdapter
{
  /**
   * Used to build intents, start activities and reach the fragment manager, so it must also be a
   * FragmentManagerHost.
   */
  private final Context context;
  private final IFlyoutAnimationHandler flyoutAnimationHandler;
  private final SecureContextHelper secureContextHelper;
  private final UriIntentMapper uriIntentMapper;
  private final FlyoutHelper flyoutHelper;
  private final TempBinaryFileManager tempBinaryFileManager;

  @Inject
  public ConsumptionUxAdapterImpl(Context paramContext, IFlyoutAnimationHandler paramIFlyoutAnimationHandler, SecureContextHelper paramSecureContextHelper, UriIntentMapper paramUriIntentMapper, FlyoutHelper paramFlyoutHelper, TempBinaryFileManager paramTempBinaryFileManager)
  {
    this.context = paramContext;
    this.flyoutAnimationHandler = paramIFlyoutAnimationHandler;
    this.secureContextHelper = paramSecureContextHelper;
    this.uriIntentMapper = paramUriIntentMapper;
    this.flyoutHelper = paramFlyoutHelper;
    this.tempBinaryFileManager = paramTempBinaryFileManager;
  }

  /**
   * The photo id is passed to the handler as a string, along with the point and the photo-gallery
   * analytics tag.
   */
  public final void showFlyout(long paramLong, Point paramPoint)
  {
    this.flyoutAnimationHandler.openFlyout(this.context, Long.toString(paramLong), paramPoint, AnalyticsTag.MODULE_PHOTO_GALLERY);
  }

  public final boolean hasFlyout()
  {
    return getFlyoutInterface() != null;
  }

  /**
   * Returns false when no flyout fragment is found, and otherwise whatever the fragment's isOpen
   * reports.
   */
  public final boolean isFlyoutVisible()
  {
    IFlyoutInterface localIFlyoutInterface = getFlyoutInterface();
    if (localIFlyoutInterface == null)
      return false;
    return localIFlyoutInterface.isOpen();
  }

  public final void dismissFlyout()
  {
    // Does nothing when no flyout fragment is found.
    IFlyoutInterface localIFlyoutInterface = getFlyoutInterface();
    if (localIFlyoutInterface != null)
      localIFlyoutInterface.dismissAsync();
  }

  public final void openUri(String paramString)
  {
    // A URI the mapper cannot resolve yields a null intent and is ignored.
    Intent localIntent = this.uriIntentMapper.getIntentForUri(this.context, paramString);
    if (localIntent != null)
      this.secureContextHelper.startInternalActivity(localIntent, this.context);
  }

  /**
   * Sends the bytes as an image/jpeg stream and adds the photo id under photo_fbid.
   */
  public final void sharePhoto(ByteSource paramInputSupplier, long paramLong)
  {
    if (paramInputSupplier == null)
      return;
    Uri localUri = TempBinaryFileManager.saveToTempUri(paramInputSupplier);
    if (localUri == null)
      return;
    Intent localIntent = new Intent("android.intent.action.SEND");
    localIntent.setType("image/jpeg");
    localIntent.putExtra("android.intent.extra.STREAM", localUri);
    localIntent.putExtra("photo_fbid", paramLong);
    try
    {
      // The chooser is titled with the view_photo_share string. If no activity can take it, a
      // toast is shown instead of throwing.
      this.secureContextHelper.startExternalActivity(Intent.createChooser(localIntent, this.context.getString(R.string.view_photo_share)), this.context);
      return;
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      Toaster.showToast(this.context, R.string.view_photo_no_way_to_share_image);
    }
  }

  /**
   * paramString1 is sent as the profile image URL and paramString2 as the source photo id.
   */
  public final void openCropActivity(String paramString1, String paramString2)
  {
    Intent localIntent = new Intent(this.context, CropImageActivity.class);
    localIntent.putExtra("image_crop_src_fbid", paramString2);
    localIntent.putExtra("crop_fb_photo", true);
    localIntent.putExtra("extra_profile_image_url", paramString1);
    this.secureContextHelper.startInternalActivity(localIntent, this.context);
  }

  public final File writeToTempFile(ByteSource paramInputSupplier)
  {
    return TempBinaryFileManager.saveToTempFile(paramInputSupplier);
  }

  public final void editCoverPhoto(ByteSource paramInputSupplier, long paramLong1, long paramLong2)
  {
    if (paramInputSupplier == null)
      return;
    Uri localUri = TempBinaryFileManager.saveToTempUri(paramInputSupplier);
    if (localUri == null)
      return;
    Bundle localBundle = new Bundle();
    localBundle.putParcelable("profile_pic_cover_photo_editing_data", new ProfilePicCoverPhotoEditingParams(TimelinePhotoEditMode.EDIT_COVER_PHOTO, localUri.getPath(), paramLong2));
    Object[] arrayOfObject = new Object[1];
    arrayOfObject[0] = Long.valueOf(paramLong1);
    // The bundle is attached only when the profile URI resolves to an intent; otherwise nothing
    // starts.
    Intent localIntent = this.uriIntentMapper.getIntentForUri(this.context, StringLocaleUtil.format("fb://profile/%s", arrayOfObject));
    if (localIntent != null)
    {
      localIntent.putExtras(localBundle);
      this.secureContextHelper.startInternalActivity(localIntent, this.context);
    }
  }

  /**
   * Returns the fragment only when it exists, is added and implements
   * IFlyoutInterface. Otherwise it returns null, which the flyout methods above treat as no
   * flyout.
   */
  private IFlyoutInterface getFlyoutInterface()
  {
    // The cast throws ClassCastException if the context is not a FragmentManagerHost.
    Fragment localFragment = FlyoutHelper.getFragmentManager((FragmentManagerHost)this.context).findFragmentByTag("chromeless:content:fragment:tag");
    if ((localFragment != null) && (localFragment.isAdded()) && ((localFragment instanceof IFlyoutInterface)))
      return (IFlyoutInterface)localFragment;
    return null;
  }
}
