/*
 * Robolectric tests drive the app through its screens: they start MainActivity and tap tabs, rows,
 * links and dialog buttons. They then inspect the next started Intent, list rows, dialogs and
 * toasts. Most helpers idle the main looper after acting, so posted work and RecyclerView layout
 * run before checks. The home and news lists are expected to hold fixed sample items.
 */
package com.bravano.pandasport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.ui.activity.PrivacyPolicyScreen;
import com.app.ui.activity.UserAgreement;
import com.bravano.pandasport.bean.DynamicBean;
import com.bravano.pandasport.bean.GameDetailBean;
import com.bravano.pandasport.bean.SportType;
import com.bravano.pandasport.ui.activity.CountScoreActivity;
import com.bravano.pandasport.ui.activity.DynamicDetailActivity;
import com.bravano.pandasport.ui.activity.MainActivity;
import com.bravano.pandasport.ui.view.SpannableStringUtil;
import com.bravano.pandasport.utils.DateUtils;
import com.bravano.pandasport.utils.JSONUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Starts the app, taps the tab at index and gives the view of the tab shown. */
    private static View openTab(int index) {
        // setupActivity runs create, start and resume, so tab 0 is already shown before the tap.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ((ViewGroup) activity.findViewById(R.id.idTabs)).getChildAt(index).performClick();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // MainActivity hides every fragment but the selected one, so the first visible
            // fragment is the tapped tab; null comes back if none is visible.
            if (!fragment.isHidden()) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static View row(View screen, int listId, int position) {
        // Idling first runs pending layout so the row exists; a position that was not laid out
        // gives a null holder and .itemView throws.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) screen.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        // Each call takes the next recorded start, so consecutive calls in one test see starts in
        // order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void answerDialog(int button) {
        // The latest AlertDialog is the one just opened; idling afterwards lets posted updates
        // such as list reloads finish.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapLink(TextView view, String linkText) {
        // Clicks the first ClickableSpan over linkText's first character; linkText must be present
        // in the view's text or the array access fails.
        int start = view.getText().toString().indexOf(linkText);
        ((Spanned) view.getText()).getSpans(start, start + 1, ClickableSpan.class)[0].onClick(view);
    }

    @Test
    public void eachTabShowsItsOwnTopBar() {
        // Expected top bar titles in tab order, read from the shown fragment's title view, so a
        // tab showing the wrong fragment fails here.
        String[] titles = {"首页", "世界杯资讯", "记录", "我的"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(openTab(i), R.id.title));
        }
    }

    // Home and World Cup news

    @Test
    public void gridTapCountsThatSport() {
        // Grid position 2 is the third SportType, so the started intent must carry YMQ.
        row(openTab(0), R.id.idRecycler, 2).performClick();
        Intent intent = nextStarted();
        assertEquals(CountScoreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(SportType.YMQ, intent.getSerializableExtra("count_type"));
    }

    @Test
    public void bannerTapOpensThatPage() {
        // Row 0 can be fetched because the banner is laid out as a RecyclerView. Clicking its
        // image must start a page with the first banner's title and detail extras.
        row(openTab(0), R.id.bannerView, 0).findViewById(R.id.banner_image).performClick();
        Intent intent = nextStarted();
        assertEquals("全民健身跑", intent.getStringExtra("title"));
        assertEquals("周末公园健身跑，欢迎报名。", intent.getStringExtra("detail"));
    }

    @Test
    public void hotNewsTapShowsItsDetail() {
        row(openTab(0), R.id.hotRecyclerView, 0).performClick();
        // The recorded Intent is fed into a real DynamicDetailActivity, checking both that the row
        // sends the extras and that the detail screen shows them.
        View detail = Robolectric.buildActivity(DynamicDetailActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        assertEquals("首轮战罢", text(detail, R.id.title));
        assertEquals("小组赛首轮结束，强队全胜。", text(detail, R.id.txtDetail));
    }

    @Test
    public void worldCupTabListsTheNews() {
        View tab = openTab(1);
        // The news tab is expected to hold exactly three items, and row 2 is the last.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.hotRecView)).getAdapter().getItemCount());
        row(tab, R.id.hotRecView, 2).performClick();
        assertEquals("赛程公布", nextStarted().getStringExtra("title"));
    }

    @Test
    public void sportTypeFollowsTheGridOrder() {
        // Pins each index's name and icon, because saved records and the home grid both depend on
        // the enum order.
        String[] names = {"篮球", "足球", "羽毛球", "乒乓球", "网球"};
        int[] icons = {R.drawable.lq, R.drawable.zq, R.drawable.ymq, R.drawable.ppq, R.drawable.wq};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], SportType.getTypeByIdx(i).getDisc());
            assertEquals(icons[i], SportType.getTypeByIdx(i).getIcon());
        }
    }

    @Test
    public void jsonUtilsReadsTheDataArray() {
        // getString returns the raw JSON text of the data array, ignoring other keys; getObj then
        // parses it with a TypeToken that keeps the List element type.
        String data = JSONUtils.getString("{\"data\": [{\"title\": \"a\"}], \"other\": 1}", "data");
        List<DynamicBean> list = JSONUtils.getObj(data, new TypeToken<List<DynamicBean>>() {}.getType());
        assertEquals("a", list.get(0).getTitle());
    }

    // Score counting and records

    @Test
    public void savedGameShowsAtOnceInTheRecordsTab() {
        // The records tab is opened first, so its fragment is registered for events before the
        // game is saved.
        View records = openTab(2);
        Intent intent = new Intent().putExtra("count_type", SportType.ZQ);
        Activity count = Robolectric.buildActivity(CountScoreActivity.class, intent).setup().get();
        View left = count.findViewById(R.id.idLeft);
        ((EditText) left.findViewById(R.id.id_team_name)).setText("红队");
        // Two taps on the left and one on the right give the 2 to 1 score checked below.
        left.findViewById(R.id.id_add_score).performClick();
        left.findViewById(R.id.id_add_score).performClick();
        count.findViewById(R.id.idRight).findViewById(R.id.id_add_score).performClick();
        count.findViewById(R.id.idSave).performClick();
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("加油");
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertTrue(count.isFinishing());

        // The new game is row 0 without reopening the tab, which needs the records tab to have
        // reloaded on REFRESH_RECORDS.
        View row = row(records, R.id.idRecycler, 0);
        assertEquals("加油", text(row, R.id.txt_slogan));
        assertEquals("红队", text(row, R.id.id_left_team_name));
        assertEquals("2", text(row, R.id.id_left_score_num));
        assertEquals("1", text(row, R.id.id_right_score_num));
        // Saved type 1 is ZQ, whose description 足球 is shown with 比赛 appended.
        assertEquals("足球比赛", text(row, R.id.idTypeDisc));
    }

    @Test
    public void recordsShowNewestFirstAndDeleteOnlyOnConfirm() {
        // Saved before the tab opens, so the first load reads both; the second one saved also has
        // the later createTime, 2000.
        new GameDetailBean("first", "a", "b", 1, 0, "1000", 0).save();
        new GameDetailBean("second", "c", "d", 0, 3, "2000", 4).save();
        View records = openTab(2);
        RecyclerView list = records.findViewById(R.id.idRecycler);
        // The newest game comes first, so row 0 is "second".
        assertEquals("second", text(row(records, R.id.idRecycler, 0), R.id.txt_slogan));
        assertEquals(View.GONE, records.findViewById(R.id.idEmpty).getVisibility());

        records.findViewById(R.id.idIvRightOperte).performClick();
        // Cancel must leave both rows in place.
        answerDialog(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, list.getAdapter().getItemCount());

        records.findViewById(R.id.idIvRightOperte).performClick();
        // Only confirming deletes, emptying the list and showing the empty text.
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, records.findViewById(R.id.idEmpty).getVisibility());
    }

    @Test
    public void dateIsShownToTheSecond() {
        // The zone is fixed because DateUtils formats in the default zone; 1700000000000 ms is
        // 2023-11-14 22:13:20 in UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        assertEquals("2023-11-14 22:13:20", DateUtils.dateStrToYMDHMS("1700000000000"));
    }

    // Mine

    @Test
    public void clearCacheReportsSuccessAfterASecond() {
        // Clearing the cache shows a progress dialog at once, and reports success only after a
        // one-second delay posted on the main looper.
        openTab(3).findViewById(R.id.layClearCache).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertNull(ShadowToast.getTextOfLatestToast());

        // Advancing the paused looper clock by one second runs the delayed step, which dismisses
        // the progress dialog and shows the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(progress.isShowing());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenPrivacyAndAgreement() {
        TextView privacy = openTab(3).findViewById(R.id.txtPrivacy);
        // The privacy text carries two clickable spans, each starting its own activity.
        tapLink(privacy, "《隐私政策》");
        assertEquals(PrivacyPolicyScreen.class.getName(), nextStarted().getComponent().getClassName());
        tapLink(privacy, "《用户协议》");
        assertEquals(UserAgreement.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void missingLinkTextIsSkippedAndLaterLinksKeepTheirPosition() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        List<Integer> clicked = new ArrayList<>();
        // The link texts are given in order, "policy" (absent from the text) and "terms"; the
        // callback receives the tapped link's index in this list.
        SpannableStringUtil.dealUnderText(view, "read the terms", clicked::add, "policy", "terms");
        // Only the present link gets a span; 14 is the length of "read the terms".
        assertEquals(1, ((Spanned) view.getText()).getSpans(0, 14, ClickableSpan.class).length);
        tapLink(view, "terms");
        // "terms" keeps index 1 even though "policy" was skipped.
        assertEquals(List.of(1), clicked);
    }
}
