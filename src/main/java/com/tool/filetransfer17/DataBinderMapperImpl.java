/*
 * Maps layout resource ids and view tags to typed data-binding objects for this module's screens,
 * dialogs and fragments, and lists four other mappers whose layouts are handled elsewhere. A
 * lookup first turns a layout id into a small local code from 1 to 50. A switch on that code then
 * checks the root view's tag and builds the matching binding class. A second static table maps tag
 * strings back to layout ids, and a third maps the ids 0 to 4 to names. All three tables are
 * filled in static initializers, hold no per-instance state and are only read after class loading.
 */
package com.tool.filetransfer17;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lhzgytd.adguored.R;
import com.tool.filetransfer17.databinding.ActivityAudioShowBindingImpl;
import com.tool.filetransfer17.databinding.ActivityCompressWordBindingImpl;
import com.tool.filetransfer17.databinding.ActivityEncryptFileBindingImpl;
import com.tool.filetransfer17.databinding.ActivityInputPwdBindingImpl;
import com.tool.filetransfer17.databinding.ActivityLauncherBindingImpl;
import com.tool.filetransfer17.databinding.ActivityLocalAudioListBindingImpl;
import com.tool.filetransfer17.databinding.ActivityLocalMediaListBindingImpl;
import com.tool.filetransfer17.databinding.ActivityMainBindingImpl;
import com.tool.filetransfer17.databinding.ActivityMarqueeBindingImpl;
import com.tool.filetransfer17.databinding.ActivityMarqueeEditBindingImpl;
import com.tool.filetransfer17.databinding.ActivityMineBindingImpl;
import com.tool.filetransfer17.databinding.ActivityPwdAnswerBindingImpl;
import com.tool.filetransfer17.databinding.ActivityReceiveFilesBindingImpl;
import com.tool.filetransfer17.databinding.ActivityScreenDetectionBindingImpl;
import com.tool.filetransfer17.databinding.ActivitySendBindingImpl;
import com.tool.filetransfer17.databinding.ActivitySendFilesBindingImpl;
import com.tool.filetransfer17.databinding.ActivityTouchDetectionBindingImpl;
import com.tool.filetransfer17.databinding.ActivityTransferFileBindingImpl;
import com.tool.filetransfer17.databinding.ActivityTransferRecordBindingImpl;
import com.tool.filetransfer17.databinding.ActivityUnzipBindingImpl;
import com.tool.filetransfer17.databinding.DialogContactsInfoBindingImpl;
import com.tool.filetransfer17.databinding.DialogDeleteConfirmBindingImpl;
import com.tool.filetransfer17.databinding.DialogGanderChangeBindingImpl;
import com.tool.filetransfer17.databinding.FraMainMyBindingImpl;
import com.tool.filetransfer17.databinding.FraMainOneBindingImpl;
import com.tool.filetransfer17.databinding.FraMainThreeBindingImpl;
import com.tool.filetransfer17.databinding.FraMainTwoBindingImpl;
import com.tool.filetransfer17.databinding.FragmentAppListBindingImpl;
import com.tool.filetransfer17.databinding.FragmentAudioListBindingImpl;
import com.tool.filetransfer17.databinding.FragmentContactsListBindingImpl;
import com.tool.filetransfer17.databinding.FragmentEncryptFileBindingImpl;
import com.tool.filetransfer17.databinding.FragmentPictureListBindingImpl;
import com.tool.filetransfer17.databinding.FragmentReceiveRecordBindingImpl;
import com.tool.filetransfer17.databinding.FragmentTransferRecordBindingImpl;
import com.tool.filetransfer17.databinding.FragmentVideoListBindingImpl;
import com.tool.filetransfer17.databinding.FragmentWordListBindingImpl;
import com.tool.filetransfer17.databinding.FragmentZipListBindingImpl;
import com.tool.filetransfer17.databinding.LayoutCustomDialogBindingImpl;
import com.tool.filetransfer17.databinding.LayoutDetectionBindingImpl;
import com.tool.filetransfer17.databinding.LayoutFileMoreBindingImpl;
import com.tool.filetransfer17.databinding.LayoutFileTypeSelectBindingImpl;
import com.tool.filetransfer17.databinding.LayoutInputDialogBindingImpl;
import com.tool.filetransfer17.databinding.LayoutTitleBarBindingImpl;
import com.tool.filetransfer17.databinding.VbalItemMediaAudioBindingImpl;
import com.tool.filetransfer17.databinding.VbstActivityCalenderCalculateBindingImpl;
import com.tool.filetransfer17.databinding.VbstActivityCompassBindingImpl;
import com.tool.filetransfer17.databinding.VbstActivityRandomNumberBindingImpl;
import com.tool.filetransfer17.databinding.VbstFraCalenderBindingImpl;
import com.tool.filetransfer17.databinding.VbstFraDateConversionBindingImpl;
import com.tool.filetransfer17.databinding.VbstFraDateIntervalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings by
 * layout id or by tag. Keeping it correct means that every layout appears in the constants, in
 * INTERNAL_LAYOUT_ID_LOOKUP, in the getDataBinder switch and in InnerLayoutIdLookup, and that the
 * four places agree. A layout left out of any one of them makes its lookup fail quietly, with null
 * or 0, instead of producing a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run from 1 through 50 with no gaps, in the same order as the imports. Each must
   * stay above zero, because INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a missing key and
   * getDataBinder reads 0 as "not ours". A new layout should take 51, and adding it means
   * extending the table, the switch and InnerLayoutIdLookup together.
   */
  private static final int LAYOUT_ACTIVITYAUDIOSHOW = 1;

  private static final int LAYOUT_ACTIVITYCOMPRESSWORD = 2;

  private static final int LAYOUT_ACTIVITYENCRYPTFILE = 3;

  private static final int LAYOUT_ACTIVITYINPUTPWD = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYLOCALAUDIOLIST = 6;

  private static final int LAYOUT_ACTIVITYLOCALMEDIALIST = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMARQUEE = 9;

  private static final int LAYOUT_ACTIVITYMARQUEEEDIT = 10;

  private static final int LAYOUT_ACTIVITYMINE = 11;

  private static final int LAYOUT_ACTIVITYPWDANSWER = 12;

  private static final int LAYOUT_ACTIVITYRECEIVEFILES = 13;

  private static final int LAYOUT_ACTIVITYSCREENDETECTION = 14;

  private static final int LAYOUT_ACTIVITYSEND = 15;

  private static final int LAYOUT_ACTIVITYSENDFILES = 16;

  private static final int LAYOUT_ACTIVITYTOUCHDETECTION = 17;

  private static final int LAYOUT_ACTIVITYTRANSFERFILE = 18;

  private static final int LAYOUT_ACTIVITYTRANSFERRECORD = 19;

  private static final int LAYOUT_ACTIVITYUNZIP = 20;

  private static final int LAYOUT_DIALOGCONTACTSINFO = 21;

  private static final int LAYOUT_DIALOGDELETECONFIRM = 22;

  private static final int LAYOUT_DIALOGGANDERCHANGE = 23;

  private static final int LAYOUT_FRAMAINMY = 24;

  private static final int LAYOUT_FRAMAINONE = 25;

  private static final int LAYOUT_FRAMAINTHREE = 26;

  private static final int LAYOUT_FRAMAINTWO = 27;

  private static final int LAYOUT_FRAGMENTAPPLIST = 28;

  private static final int LAYOUT_FRAGMENTAUDIOLIST = 29;

  private static final int LAYOUT_FRAGMENTCONTACTSLIST = 30;

  private static final int LAYOUT_FRAGMENTENCRYPTFILE = 31;

  private static final int LAYOUT_FRAGMENTPICTURELIST = 32;

  private static final int LAYOUT_FRAGMENTRECEIVERECORD = 33;

  private static final int LAYOUT_FRAGMENTTRANSFERRECORD = 34;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 35;

  private static final int LAYOUT_FRAGMENTWORDLIST = 36;

  private static final int LAYOUT_FRAGMENTZIPLIST = 37;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 38;

  private static final int LAYOUT_LAYOUTDETECTION = 39;

  private static final int LAYOUT_LAYOUTFILEMORE = 40;

  private static final int LAYOUT_LAYOUTFILETYPESELECT = 41;

  private static final int LAYOUT_LAYOUTINPUTDIALOG = 42;

  private static final int LAYOUT_LAYOUTTITLEBAR = 43;

  private static final int LAYOUT_VBALITEMMEDIAAUDIO = 44;

  private static final int LAYOUT_VBSTACTIVITYCALENDERCALCULATE = 45;

  private static final int LAYOUT_VBSTACTIVITYCOMPASS = 46;

  private static final int LAYOUT_VBSTACTIVITYRANDOMNUMBER = 47;

  private static final int LAYOUT_VBSTFRACALENDER = 48;

  private static final int LAYOUT_VBSTFRADATECONVERSION = 49;

  private static final int LAYOUT_VBSTFRADATEINTERVAL = 50;

  /**
   * Turns the int keys taken from R.layout into the local codes above, so the switch in
   * getDataBinder can use small constant cases. SparseIntArray.get returns 0 for a key it does not
   * hold, and that 0 is how a layout id from another module is told apart. The initial capacity of
   * 50 matches the 50 puts below, so the array does not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // One put for each constant, 50 in all. If two puts shared a key, the later one would
    // overwrite the earlier and one code would never be reached. Example: R.layout.activity_main
    // maps to 8, so a lookup of that id gives LAYOUT_ACTIVITYMAIN.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_show, LAYOUT_ACTIVITYAUDIOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compress_word, LAYOUT_ACTIVITYCOMPRESSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encrypt_file, LAYOUT_ACTIVITYENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_pwd, LAYOUT_ACTIVITYINPUTPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_audio_list, LAYOUT_ACTIVITYLOCALAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_media_list, LAYOUT_ACTIVITYLOCALMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee, LAYOUT_ACTIVITYMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee_edit, LAYOUT_ACTIVITYMARQUEEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_answer, LAYOUT_ACTIVITYPWDANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_files, LAYOUT_ACTIVITYRECEIVEFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_detection, LAYOUT_ACTIVITYSCREENDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send, LAYOUT_ACTIVITYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_files, LAYOUT_ACTIVITYSENDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_touch_detection, LAYOUT_ACTIVITYTOUCHDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_file, LAYOUT_ACTIVITYTRANSFERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_record, LAYOUT_ACTIVITYTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unzip, LAYOUT_ACTIVITYUNZIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contacts_info, LAYOUT_DIALOGCONTACTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_confirm, LAYOUT_DIALOGDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gander_change, LAYOUT_DIALOGGANDERCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_list, LAYOUT_FRAGMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_list, LAYOUT_FRAGMENTAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contacts_list, LAYOUT_FRAGMENTCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_encrypt_file, LAYOUT_FRAGMENTENCRYPTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_record, LAYOUT_FRAGMENTRECEIVERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_record, LAYOUT_FRAGMENTTRANSFERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_word_list, LAYOUT_FRAGMENTWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zip_list, LAYOUT_FRAGMENTZIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detection, LAYOUT_LAYOUTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_more, LAYOUT_LAYOUTFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_file_type_select, LAYOUT_LAYOUTFILETYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_input_dialog, LAYOUT_LAYOUTINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbal_item_media_audio, LAYOUT_VBALITEMMEDIAAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_calender_calculate, LAYOUT_VBSTACTIVITYCALENDERCALCULATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_compass, LAYOUT_VBSTACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_activity_random_number, LAYOUT_VBSTACTIVITYRANDOMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_calender, LAYOUT_VBSTFRACALENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_conversion, LAYOUT_VBSTFRADATECONVERSION);
    // The last entry, code 50. Each code from 1 to 50 has a matching case in the getDataBinder
    // switch, so no code stored here falls through that switch without a result.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_fra_date_interval, LAYOUT_VBSTFRADATEINTERVAL);
  }

  /**
   * Returns a new list on each call, holding four mapper instances from other packages in a fixed
   * order. Layout ids this class does not recognise can then be handed to those mappers instead.
   * The list is built fresh each time, so a caller that changes it has no effect on later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base adapters mapper comes first, followed by three mappers from other packages
    // in this program. The list's capacity of 4 matches the four adds exactly.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.welnovel.filetransmission.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. The layout id is mapped to a local code. A code of 0 means the id
   * belongs to no layout here, and the method returns null so the caller can try another mapper.
   * For a known code the view's tag must be present and must equal "layout/<name>_0" for that
   * layout. A missing tag throws RuntimeException, and a wrong tag throws IllegalArgumentException
   * with the tag it got. Otherwise it returns a new binding object built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layout id that was never put into the table comes back as 0 here. That covers ids from
    // the mappers in collectDependencies and made-up ints alike, and such ids skip the whole block
    // and reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views for other modules'
      // layouts are never checked for a tag here. A null tag throws RuntimeException, not
      // IllegalArgumentException. Code that catches only the latter will not catch this case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same two steps: compare the tag by String.equals against one fixed
      // literal, then either construct that layout's binding class or throw. The comparison is
      // exact and case-sensitive, so a tag ending in "_1" or holding extra spaces is rejected.
      // Example: layoutId R.layout.fragment_zip_list gives code 37, the LAYOUT_FRAGMENTZIPLIST
      // case runs, and the tag "layout/fragment_zip_list_0" yields a new
      // FragmentZipListBindingImpl.
      switch(localizedLayoutId) {
        // Code 1. The literal used here must stay the same as the key for activity_audio_show in
        // InnerLayoutIdLookup, because getLayoutId and this check read the same tag in opposite
        // directions.
        case  LAYOUT_ACTIVITYAUDIOSHOW: {
          if ("layout/activity_audio_show_0".equals(tag)) {
            return new ActivityAudioShowBindingImpl(component, view);
          }
          // Reached only when the tag is present but is not this layout's string, for instance
          // when a view inflated from another layout is passed in with this layout's id. The
          // message gives the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_audio_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESSWORD: {
          if ("layout/activity_compress_word_0".equals(tag)) {
            return new ActivityCompressWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCRYPTFILE: {
          if ("layout/activity_encrypt_file_0".equals(tag)) {
            return new ActivityEncryptFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPWD: {
          if ("layout/activity_input_pwd_0".equals(tag)) {
            return new ActivityInputPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALAUDIOLIST: {
          if ("layout/activity_local_audio_list_0".equals(tag)) {
            return new ActivityLocalAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMEDIALIST: {
          if ("layout/activity_local_media_list_0".equals(tag)) {
            return new ActivityLocalMediaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_media_list is invalid. Received: " + tag);
        }
        // Code 8. Worked through: a view whose tag is "layout/activity_main_0", passed with
        // R.layout.activity_main, gives an ActivityMainBindingImpl. The same view passed with
        // R.layout.activity_mine reaches code 11 and throws, because that case expects
        // "layout/activity_mine_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARQUEE: {
          if ("layout/activity_marquee_0".equals(tag)) {
            return new ActivityMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARQUEEEDIT: {
          if ("layout/activity_marquee_edit_0".equals(tag)) {
            return new ActivityMarqueeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marquee_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDANSWER: {
          if ("layout/activity_pwd_answer_0".equals(tag)) {
            return new ActivityPwdAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEFILES: {
          if ("layout/activity_receive_files_0".equals(tag)) {
            return new ActivityReceiveFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENDETECTION: {
          if ("layout/activity_screen_detection_0".equals(tag)) {
            return new ActivityScreenDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEND: {
          if ("layout/activity_send_0".equals(tag)) {
            return new ActivitySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDFILES: {
          if ("layout/activity_send_files_0".equals(tag)) {
            return new ActivitySendFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUCHDETECTION: {
          if ("layout/activity_touch_detection_0".equals(tag)) {
            return new ActivityTouchDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_touch_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERFILE: {
          if ("layout/activity_transfer_file_0".equals(tag)) {
            return new ActivityTransferFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERRECORD: {
          if ("layout/activity_transfer_record_0".equals(tag)) {
            return new ActivityTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNZIP: {
          if ("layout/activity_unzip_0".equals(tag)) {
            return new ActivityUnzipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unzip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTSINFO: {
          if ("layout/dialog_contacts_info_0".equals(tag)) {
            return new DialogContactsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contacts_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETECONFIRM: {
          if ("layout/dialog_delete_confirm_0".equals(tag)) {
            return new DialogDeleteConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_confirm is invalid. Received: " + tag);
        }
        // Code 23. The layout name is used here exactly as in the literal, in R.layout, in the
        // constant and in the binding class name. All four must be spelled the same or the lookups
        // fail.
        case  LAYOUT_DIALOGGANDERCHANGE: {
          if ("layout/dialog_gander_change_0".equals(tag)) {
            return new DialogGanderChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gander_change is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLIST: {
          if ("layout/fragment_app_list_0".equals(tag)) {
            return new FragmentAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOLIST: {
          if ("layout/fragment_audio_list_0".equals(tag)) {
            return new FragmentAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSLIST: {
          if ("layout/fragment_contacts_list_0".equals(tag)) {
            return new FragmentContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENCRYPTFILE: {
          if ("layout/fragment_encrypt_file_0".equals(tag)) {
            return new FragmentEncryptFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_encrypt_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURELIST: {
          if ("layout/fragment_picture_list_0".equals(tag)) {
            return new FragmentPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVERECORD: {
          if ("layout/fragment_receive_record_0".equals(tag)) {
            return new FragmentReceiveRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERRECORD: {
          if ("layout/fragment_transfer_record_0".equals(tag)) {
            return new FragmentTransferRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOLIST: {
          if ("layout/fragment_video_list_0".equals(tag)) {
            return new FragmentVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDLIST: {
          if ("layout/fragment_word_list_0".equals(tag)) {
            return new FragmentWordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZIPLIST: {
          if ("layout/fragment_zip_list_0".equals(tag)) {
            return new FragmentZipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zip_list is invalid. Received: " + tag);
        }
        // Codes 38 to 43 cover the layout_ prefixed layouts. They follow the same
        // check-then-construct pattern as the activity and fragment cases, with no extra handling.
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if ("layout/layout_custom_dialog_0".equals(tag)) {
            return new LayoutCustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDETECTION: {
          if ("layout/layout_detection_0".equals(tag)) {
            return new LayoutDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILEMORE: {
          if ("layout/layout_file_more_0".equals(tag)) {
            return new LayoutFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFILETYPESELECT: {
          if ("layout/layout_file_type_select_0".equals(tag)) {
            return new LayoutFileTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_file_type_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTDIALOG: {
          if ("layout/layout_input_dialog_0".equals(tag)) {
            return new LayoutInputDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        // Code 44. Like every other case here it binds one root view, so this layout's tag must
        // sit on the single view passed in.
        case  LAYOUT_VBALITEMMEDIAAUDIO: {
          if ("layout/vbal_item_media_audio_0".equals(tag)) {
            return new VbalItemMediaAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbal_item_media_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYCALENDERCALCULATE: {
          if ("layout/vbst_activity_calender_calculate_0".equals(tag)) {
            return new VbstActivityCalenderCalculateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_calender_calculate is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYCOMPASS: {
          if ("layout/vbst_activity_compass_0".equals(tag)) {
            return new VbstActivityCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTACTIVITYRANDOMNUMBER: {
          if ("layout/vbst_activity_random_number_0".equals(tag)) {
            return new VbstActivityRandomNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_activity_random_number is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTFRACALENDER: {
          if ("layout/vbst_fra_calender_0".equals(tag)) {
            return new VbstFraCalenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_fra_calender is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTFRADATECONVERSION: {
          if ("layout/vbst_fra_date_conversion_0".equals(tag)) {
            return new VbstFraDateConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_fra_date_conversion is invalid. Received: " + tag);
        }
        // Code 50, the last case. No default branch is needed, since the table holds only codes 1
        // to 50 and each one either returns or throws above.
        case  LAYOUT_VBSTFRADATEINTERVAL: {
          if ("layout/vbst_fra_date_interval_0".equals(tag)) {
            return new VbstFraDateIntervalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vbst_fra_date_interval is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code was 0. A layout that is ours never gets here, since every
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout id. A null tag returns 0 before the map is
   * touched. Any tag that is not an exact key also returns 0. Example: "layout/fra_main_two_0"
   * returns R.layout.fra_main_two, while "layout/fra_main_two_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its class initialization, which fills
    // the map. The map is therefore built on the first call to this method, not when
    // DataBinderMapperImpl loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. The null check comes before the Integer is
    // unboxed, because unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for the given id in InnerBrLookup. Only ids 0 to 4 are present. Any
   * other id, negative ones included, gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binds a layout whose root is more than one view. A null or empty array returns null at once.
   * For a layout id that is ours, the first view must carry a tag or a RuntimeException is thrown.
   * After that the switch has no cases, so this method never returns a binding and ends with null
   * for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read. Tags on the other views in the array are never looked at, and a
      // null tag on the first view throws even though the result would be null anyway.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout in this mapper is bound through the array form.
      // Every known code drops through to the null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class it is initialized
   * on first use, so the table is built only when that method is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five puts, ids 0 through 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", and ids 1 to 4 follow in ascending order. convertBrIdToString returns
      // these strings exactly as stored, case included, so "OnItemListener" keeps its capital
      // first letter while the other names do not.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnItemListener");
      sKeys.put(2, "onClickListener");
      sKeys.put(3, "titleRight");
      sKeys.put(4, "titleStr");
    }
  }

  /**
   * Maps each root tag string to its layout id, for getLayoutId. Its 50 keys are the same literals
   * that getDataBinder compares against. Adding or renaming a layout means changing the key here
   * and the literal there together, or one direction of the lookup breaks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 50 equals the number of entries. HashMap still grows if more keys are added later,
     * so the number limits nothing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Every key follows the form "layout/<layout name>_0", and each value is the same R.layout
      // field used as the key of INTERNAL_LAYOUT_ID_LOOKUP. Passing a value from here to
      // getDataBinder therefore leads back to the case that checks this same string.
      sKeys.put("layout/activity_audio_show_0", R.layout.activity_audio_show);
      sKeys.put("layout/activity_compress_word_0", R.layout.activity_compress_word);
      sKeys.put("layout/activity_encrypt_file_0", R.layout.activity_encrypt_file);
      sKeys.put("layout/activity_input_pwd_0", R.layout.activity_input_pwd);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_local_audio_list_0", R.layout.activity_local_audio_list);
      sKeys.put("layout/activity_local_media_list_0", R.layout.activity_local_media_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_marquee_0", R.layout.activity_marquee);
      sKeys.put("layout/activity_marquee_edit_0", R.layout.activity_marquee_edit);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_pwd_answer_0", R.layout.activity_pwd_answer);
      sKeys.put("layout/activity_receive_files_0", R.layout.activity_receive_files);
      sKeys.put("layout/activity_screen_detection_0", R.layout.activity_screen_detection);
      sKeys.put("layout/activity_send_0", R.layout.activity_send);
      sKeys.put("layout/activity_send_files_0", R.layout.activity_send_files);
      sKeys.put("layout/activity_touch_detection_0", R.layout.activity_touch_detection);
      sKeys.put("layout/activity_transfer_file_0", R.layout.activity_transfer_file);
      sKeys.put("layout/activity_transfer_record_0", R.layout.activity_transfer_record);
      sKeys.put("layout/activity_unzip_0", R.layout.activity_unzip);
      sKeys.put("layout/dialog_contacts_info_0", R.layout.dialog_contacts_info);
      sKeys.put("layout/dialog_delete_confirm_0", R.layout.dialog_delete_confirm);
      sKeys.put("layout/dialog_gander_change_0", R.layout.dialog_gander_change);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fragment_app_list_0", R.layout.fragment_app_list);
      sKeys.put("layout/fragment_audio_list_0", R.layout.fragment_audio_list);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_encrypt_file_0", R.layout.fragment_encrypt_file);
      sKeys.put("layout/fragment_picture_list_0", R.layout.fragment_picture_list);
      sKeys.put("layout/fragment_receive_record_0", R.layout.fragment_receive_record);
      sKeys.put("layout/fragment_transfer_record_0", R.layout.fragment_transfer_record);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_word_list_0", R.layout.fragment_word_list);
      sKeys.put("layout/fragment_zip_list_0", R.layout.fragment_zip_list);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_detection_0", R.layout.layout_detection);
      sKeys.put("layout/layout_file_more_0", R.layout.layout_file_more);
      sKeys.put("layout/layout_file_type_select_0", R.layout.layout_file_type_select);
      sKeys.put("layout/layout_input_dialog_0", R.layout.layout_input_dialog);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/vbal_item_media_audio_0", R.layout.vbal_item_media_audio);
      sKeys.put("layout/vbst_activity_calender_calculate_0", R.layout.vbst_activity_calender_calculate);
      sKeys.put("layout/vbst_activity_compass_0", R.layout.vbst_activity_compass);
      sKeys.put("layout/vbst_activity_random_number_0", R.layout.vbst_activity_random_number);
      sKeys.put("layout/vbst_fra_calender_0", R.layout.vbst_fra_calender);
      sKeys.put("layout/vbst_fra_date_conversion_0", R.layout.vbst_fra_date_conversion);
      // The last of the 50 entries, matching code 50 and the last switch case. A duplicate key
      // would silently replace an earlier entry, because HashMap.put overwrites.
      sKeys.put("layout/vbst_fra_date_interval_0", R.layout.vbst_fra_date_interval);
    }
  }
}
