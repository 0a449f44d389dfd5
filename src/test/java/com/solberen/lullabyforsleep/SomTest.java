/*
 * Drives the Som activity under Robolectric the way a user would: it launches Som through the
 * package's launcher intent, clicks its buttons and dialog list items, and then checks the window,
 * the notification, the banner, the buttons and the player. Each test first calls start(), which
 * sets the shared controller and som fields; the helpers then read Som's private player by
 * reflection and use the latest shown dialog. The end of a lullaby is simulated by firing the
 * completion listener by hand, so repeat counts can be checked without real audio.
 */
package com.solberen.lullabyforsleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android framework classes here are backed by Robolectric shadows rather than a device.
 */
@RunWith(RobolectricTestRunner.class)
public class SomTest
{

	// the lullabies in Som's order
	private static final int[] LULLABIES = { R.raw.baby_sleep_lullaby, R.raw.beautiful_dreamer,
		R.raw.are_you_sleeping, R.raw.lullaby_for_baby, R.raw.sleep_my_child };

	/**
	 * Kept so tests can drive later lifecycle steps such as pause, stop and destroy after setup.
	 */
	private ActivityController<? extends Activity> controller;

	/**
	 * Null until start() runs; the cast there fails if the launcher activity is not Som.
	 */
	private Som som;

	/**
	 * Gives every media source a 1000 ms duration and no preparation delay, so the shadow players
	 * accept the lullaby resources and can prepare and start at once.
	 */
	@Before
	public void setUp()
	{
		// Robolectric's MediaPlayer stands in for the device's audio
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
	}

	// starts the activity that the manifest's launcher intent resolves to, as the launcher does
	private static ActivityController<? extends Activity> launch() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws if the manifest's launcher component is not an Activity, so a wrong
		// manifest fails here.
		Class<? extends Activity> activity =
		Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and makes the window visible, as a real
		// launch would.
		return Robolectric.buildActivity(activity, intent).setup();
	}

	private void start() throws Exception
	{
		controller = launch();
		som = (Som) controller.get();
	}

	private View button(int id)
	{
		return som.findViewById(id);
	}

	/**
	 * Clicks item `which` in the most recently shown dialog, then runs pending main-looper tasks
	 * so that any follow-up dialog or player is in place before returning.
	 */
	private AlertDialog clickItem(int which)
	{
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		shadowOf(dialog).clickOnItem(which);
		ShadowLooper.idleMainLooper();
		return dialog;
	}

	/**
	 * The first clickItem picks the lullaby and opens the time dialog, so the second clickItem
	 * acts on that new dialog.
	 */
	private void choose(int music, int time)
	{
		button(R.id.bt_chooseMusic).performClick();
		clickItem(music);
		clickItem(time);
	}

	// the player that Som plays
	private MediaPlayer lastPlayer()
	{
		// Reads Som's field by name, so renaming it in Som breaks this only at run time; the value
		// is null before anything plays.
		return ReflectionHelpers.getField(som, "mediaPlayer");
	}

	private ShadowMediaPlayer.State state()
	{
		return shadowOf(lastPlayer()).getState();
	}

	/**
	 * Expects View visibility constants such as VISIBLE or GONE.
	 */
	private void assertButtons(int play, int stop)
	{
		assertEquals(play, button(R.id.bt_play).getVisibility());
		assertEquals(stop, button(R.id.bt_stop).getVisibility());
	}

	@Test
	public void launcherOpensSomWithItsScreenNotificationAndBanner() throws Exception
	{
		start();
		int flags = som.getWindow().getAttributes().flags;
		assertTrue(som.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
		assertNotNull(button(R.id.bt_chooseMusic));
		assertNotNull(button(R.id.bt_more_app));
		assertButtons(View.VISIBLE, View.GONE);
		assertTrue(((LinearLayout) som.findViewById(R.id.admob)).getChildAt(0) instanceof AdView);

		NotificationManager manager = som.getSystemService(NotificationManager.class);
		// The notification is looked up under id 1.
		Notification notification = shadowOf(manager).getNotification(1);
		assertEquals("Lullaby For Sleep", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		Intent back = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(Som.class.getName(), back.getComponent().getClassName());
		// An exact match, so any extra flag on the intent fails the test.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());
	}

	@Test
	public void resourcesHaveTheNamesThatRJavaGivesTheirNumbers() throws Exception
	{
		start();
		String[] names = { "baby_sleep_lullaby", "beautiful_dreamer", "are_you_sleeping",
			"lullaby_for_baby", "sleep_my_child" };
		for (int i = 0; i < names.length; i++)
		{
			assertEquals(names[i], som.getResources().getResourceEntryName(LULLABIES[i]));
		}
		assertEquals("icon", som.getResources().getResourceEntryName(R.drawable.icon));
		assertEquals("Lullaby For Sleep", som.getString(R.string.app_name));
	}

	@Test
	public void chooseLullabyThenTimeSetsCountAndPlaysIt() throws Exception
	{
		start();
		button(R.id.bt_chooseMusic).performClick();
		// Returns the sound dialog that was clicked; after the click, the latest dialog is the
		// time dialog.
		AlertDialog music = clickItem(2);
		assertEquals("Choose the sound", shadowOf(music).getTitle().toString());
		assertEquals(5, music.getListView().getCount());
		AlertDialog time = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Choose the Time", shadowOf(time).getTitle().toString());
		assertEquals(8, time.getListView().getCount());
		clickItem(0);

		// Time item 0 gives a count of 8 for lullaby 2, but 4 for lullaby 1 (see the repeat test),
		// so the count depends on both choices.
		assertEquals(8, som.getCountador());
		assertEquals(R.raw.are_you_sleeping, shadowOf(lastPlayer()).getSourceResId());
		assertTrue(lastPlayer().isPlaying());
		assertButtons(View.GONE, View.VISIBLE);

		// each item plays its own lullaby
		for (int i = 0; i < LULLABIES.length; i++)
		{
			choose(i, 6);
			assertEquals(LULLABIES[i], shadowOf(lastPlayer()).getSourceResId());
		}
	}

	@Test
	public void stopThenPlaySwapsButtonsAndSound() throws Exception
	{
		start();
		choose(1, 1);
		// Kept because pressing play afterwards may leave a different player in the field.
		MediaPlayer first = lastPlayer();
		button(R.id.bt_stop).performClick();
		assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(first).getState());
		assertButtons(View.VISIBLE, View.GONE);

		button(R.id.bt_play).performClick();
		assertEquals(R.raw.beautiful_dreamer, shadowOf(lastPlayer()).getSourceResId());
		assertTrue(lastPlayer().isPlaying());
		assertButtons(View.GONE, View.VISIBLE);
	}

	@Test
	public void playWithNoLullabyChosenPlaysNothing() throws Exception
	{
		start();
		button(R.id.bt_play).performClick();
		// With no lullaby chosen, play creates no player, and stop still leaves play visible.
		assertNull(lastPlayer());
		button(R.id.bt_stop).performClick();
		assertButtons(View.VISIBLE, View.GONE);
	}

	// the lullaby comes to its end
	private void end()
	{
		// The shadow player never finishes on its own, so a finished play is simulated by calling
		// the listener directly.
		shadowOf(lastPlayer()).invokeCompletionListener();
	}

	@Test
	public void lullabyRepeatsUntilTheChosenCountThenStops() throws Exception
	{
		List<MediaPlayer> created = new ArrayList<>();
		// Registered before start() so that it records every player Som creates.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
		start();
		choose(1, 0);
		assertEquals(4, som.getCountador());
		// With a count of 4, the first three ends restart playback and the fourth stops it.
		for (int played = 1; played < 4; played++)
		{
			end();
			assertTrue(lastPlayer().isPlaying());
		}
		end();
		assertEquals(ShadowMediaPlayer.State.STOPPED, state());
		// After a natural finish both buttons are hidden, unlike a manual stop, which shows play.
		assertButtons(View.GONE, View.GONE);

		// the players made at each repeat are released
		created.remove(lastPlayer());
		assertEquals(3, created.size());
		for (MediaPlayer player : created)
		{
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void nonStopKeepsPlayingPastEveryTimedCount() throws Exception
	{
		start();
		// Time item 7, the last of eight, must still be playing after 100 ends.
		choose(4, 7);
		for (int played = 0; played < 100; played++)
		{
			end();
		}
		assertTrue(lastPlayer().isPlaying());
		assertButtons(View.GONE, View.VISIBLE);
	}

	@Test
	public void moreAppsOpensTheDeveloperPage() throws Exception
	{
		start();
		button(R.id.bt_more_app).performClick();
		Intent intent = shadowOf(som).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:ExampleStudio", intent.getDataString());
	}

	private AlertDialog back()
	{
		// dispatchKeyEvent must return true, meaning Som consumes the back key and shows its
		// dialog instead of closing.
		assertTrue(som.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Thanks for choosing our app!", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	@Test
	public void backExitStopsMusicClosesSomAndRemovesNotification() throws Exception
	{
		start();
		choose(0, 0);
		// The positive button exits without starting any other activity.
		back().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(ShadowMediaPlayer.State.STOPPED, state());
		assertTrue(som.isFinishing());
		assertNull(shadowOf(som).getNextStartedActivity());

		// The notification is only checked after destroy, while Som is finishing; compare the test
		// below, where destroy alone keeps it.
		controller.pause().stop().destroy();
		NotificationManager manager = som.getSystemService(NotificationManager.class);
		assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
	}

	@Test
	public void backRateAppOpensTheStorePageStopsMusicAndClosesSom() throws Exception
	{
		start();
		choose(3, 0);
		// The negative button opens the store page before closing.
		back().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent intent = shadowOf(som).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.solberen.lullabyforsleep", intent.getDataString());
		assertEquals(ShadowMediaPlayer.State.STOPPED, state());
		assertTrue(som.isFinishing());
	}

	@Test
	public void destroyWithoutFinishingReleasesThePlayerAndKeepsTheNotification() throws Exception
	{
		start();
		choose(2, 0);
		// Destroying without finishing releases the player (END state) but leaves notification 1
		// posted.
		controller.pause().stop().destroy();
		assertFalse(som.isFinishing());
		assertEquals(ShadowMediaPlayer.State.END, state());
		NotificationManager manager = som.getSystemService(NotificationManager.class);
		assertNotNull(shadowOf(manager).getNotification(1));
	}

}
