/*
 * Plays one of five bundled lullabies, repeating it a chosen number of times, and also shows a
 * banner ad, a status-bar notification that reopens the screen, and an exit/rate dialog on the
 * back key. The choose button opens the sound dialog, which sets exactly one of the five choice
 * flags and then opens the time dialog. The time dialog sets the target play count for that sound,
 * stops any current playback and calls somEscolhido. somEscolhido dispatches on the flags to one
 * of som_1 to som_5. Each of those creates the player and a completion listener that replays the
 * sound until the play counter reaches the target.
 */
package com.solberen.lullabyforsleep;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

public class Som extends Activity implements View.OnClickListener
{

	/**
	 * Market search URI opened by the more-apps button.
	 */
	private String urlDesenvolvedor = "market://search?q=pub:ExampleStudio";
	/**
	 * Appended to a market details URI by the RateApp button in the back-key dialog.
	 */
	private String urlAppPackageName = "com.solberen.lullabyforsleep";

	// ID da dialog do relogio

	private static final int DIALOG_TIME = 3;
	/**
	 * Only one of these five flags is true after a sound is picked, since each sound-dialog branch
	 * writes all five. Both the time dialog and somEscolhido test them in the same order.
	 */
	private boolean escolhidoMusica1;
	private boolean escolhidoMusica2;
	private boolean escolhidoMusica3;
	private boolean escolhidoMusica4;
	private boolean escolhidoMusica5;
	// Media Player
	private MediaPlayer mediaPlayer;

	/**
	 * Both dialog ids key managed dialogs. showDialog builds each one through onCreateDialog the
	 * first time and reuses it afterwards, so the listeners read the flags and counters at click
	 * time.
	 */
	private static final int DIALOG_MUSIC = 4;

	// contador de musicas

	private int contador = 0;

	private Intent intent;
	private Button btP;

	private Button btS;
	// count para repetir musica
	private int contVezesMusicaRepetir = 1;

	/**
	 * The same id is used to post the notification and to cancel it in onDestroy, so re-posting
	 * replaces it instead of adding a second one.
	 */
	private static final int NOTIFICATION_EX = 1;

	private CharSequence nomeApp = "Lullaby For Sleep";

	/**
	 * Assigned in notification(), which onCreate calls, and used by onDestroy to cancel the
	 * notification.
	 */
	private NotificationManager notificationManager;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// requisitar nenhuma barra
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Must follow requestWindowFeature, because window features have to be requested before
		// content is set.
		setContentView(R.layout.som);

		// manter a tela ligada e mostrar sobre a tela de bloqueio

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
		| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
		| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
		| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// botao more app
		Button btR = (Button) findViewById(R.id.bt_more_app);
		btR.setOnClickListener(this);

		// botao play
		btP = (Button) findViewById(R.id.bt_play);
		btP.setOnClickListener(this);

		// botao stop
		btS = (Button) findViewById(R.id.bt_stop);
		btS.setOnClickListener(this);

		// bt para escolher musica
		Button btC = (Button) findViewById(R.id.bt_chooseMusic);
		btC.setOnClickListener(this);

		// Posted on every creation. Because the id is fixed, a recreated activity replaces the
		// existing notification.
		notification();

		retornoAdMob();

	}

	// implements do clicks
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			// Swaps the play button for the stop button, then starts the chosen sound. If no sound
			// has been picked yet, every flag is false, so nothing plays even though the buttons
			// still switch.
			case R.id.bt_play:

				// BUTTONS
				btP.setVisibility(View.GONE);
				btS.setVisibility(View.VISIBLE);
				somEscolhido();

				break;
			case R.id.bt_stop:

				btP.setVisibility(View.VISIBLE);
				btS.setVisibility(View.GONE);
				// Only stops the player. Pressing play again builds a new player from the current
				// flags.
				somStop();

				break;

			case R.id.bt_chooseMusic:
				// The sound dialog chains into the time dialog, so one tap on this button leads to
				// both choices.
				showDialog(DIALOG_MUSIC);

				break;

			case R.id.bt_more_app:

				// intent vai criar uma activity
				intent = new Intent(Intent.ACTION_VIEW); // cria uma intencao
				// Opens the developer search URI in whatever app handles the market scheme.
				intent.setData(Uri.parse(urlDesenvolvedor));
				startActivity(intent); // inicia uma activity
				break;

			default:
				break;
		}

	}

	// metodo o crete da janela dialog

	@Override
	protected Dialog onCreateDialog(int id)
	{
		// Remains null for an unknown id, and that null is what gets returned.
		Dialog dialog = null;

		switch (id)
		{

			case DIALOG_TIME:
			// chama a dialog e configura
				dialog = new AlertDialog.Builder(Som.this)
				.setTitle("Choose the Time")
				.setItems(R.array.select_dialog_time,
				new DialogInterface.OnClickListener() {

					// The item index selects a row of target play counts, and the current flag
					// selects the column. The later steps are the same in every case: stop, start
					// the chosen sound, and show only the stop button.
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						// cada opcao define quantas vezes a musica escolhida vai repetir
						switch (which)
						{
							case 0:
								// Resets the plays done so far to 1, because the first play
								// counts. For example, sound 1 with option 0 gives a target of 6.
								// Completions 1 to 5 raise the counter from 2 to 6 and replay, and
								// the sixth completion finds 6 == 6 and stops, so the sound plays
								// 6 times.
								contVezesMusicaRepetir = 1;
								if (escolhidoMusica1) {
									setCountador(6);
								}else if (escolhidoMusica2) {
									setCountador(4);
								}else if (escolhidoMusica3) {
									setCountador(8);
								}else if (escolhidoMusica4) {
									setCountador(4);
								}else if (escolhidoMusica5) {
									setCountador(4);
								}

								// Stopping before starting keeps the old sound from overlapping
								// the new one, since somEscolhido assigns a fresh player to
								// mediaPlayer.
								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);
								break;
							case 1:
								contVezesMusicaRepetir = 1;
								if (escolhidoMusica1) {
									setCountador(11);
								}else if (escolhidoMusica2) {
									setCountador(8);
								}else if (escolhidoMusica3) {
									setCountador(16);
								}else if (escolhidoMusica4) {
									setCountador(8);
								}else if (escolhidoMusica5) {
									setCountador(8);
								}
								
								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);
								
								
								break;
							case 2:
								contVezesMusicaRepetir = 1;
								if (escolhidoMusica1) {
									setCountador(17);
								}else if (escolhidoMusica2) {
									setCountador(11);
								}else if (escolhidoMusica3) {
									setCountador(23);
								}else if (escolhidoMusica4) {
									setCountador(11);
								}else if (escolhidoMusica5) {
									setCountador(12);
								}
								
								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);

								break;

							case 3:
								contVezesMusicaRepetir = 1;
								if (escolhidoMusica1) {
									setCountador(22);
								}else if (escolhidoMusica2) {
									setCountador(15);
								}else if (escolhidoMusica3) {
									setCountador(30);
								}else if (escolhidoMusica4) {
									setCountador(15);
								}else if (escolhidoMusica5) {
									setCountador(16);
								}

								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);

								break;


							case 4:
								contVezesMusicaRepetir = 1;
								if (escolhidoMusica1) {
									setCountador(28);
								}else if (escolhidoMusica2) {
									setCountador(18);
								}else if (escolhidoMusica3) {
									setCountador(38);
								}else if (escolhidoMusica4) {
									setCountador(18);
								}else if (escolhidoMusica5) {
									setCountador(20);
								}

								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);

								break;
							case 5:
								contVezesMusicaRepetir = 1;
								if (escolhidoMusica1) {
									setCountador(33);
								}else if (escolhidoMusica2) {
									setCountador(21);
								}else if (escolhidoMusica3) {
									setCountador(45);
								}else if (escolhidoMusica4) {
									setCountador(21);
								}else if (escolhidoMusica5) {
									setCountador(24);
								}

								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);

								break;

							case 6:
								contVezesMusicaRepetir = 1;
								if (escolhidoMusica1) {
									setCountador(66);
								}else if (escolhidoMusica2) {
									setCountador(44);
								}else if (escolhidoMusica3) {
									setCountador(68);
								}else if (escolhidoMusica4) {
									setCountador(44);
								}else if (escolhidoMusica5) {
									setCountador(47);
								}

								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);

								break;

							case 7:
								// A target of one million makes the equality check in the
								// completion listeners practically never match, so the sound keeps
								// replaying.
								setCountador(1000000); // repete praticamente sem fim
								somStop();
								somEscolhido();
								btP.setVisibility(View.GONE);
								btS.setVisibility(View.VISIBLE);
								break;

							default:
								break;
						}

					}
				}).create();
				break;

			case DIALOG_MUSIC:

				// chama a dialog e configura
				dialog = new AlertDialog.Builder(Som.this)
				.setTitle("Choose the sound")
				.setItems(R.array.select_dialog_music, new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch (which) {
						case 0:
							// All five flags are written together so that the previous choice is
							// cleared.
							escolhidoMusica1 = true;
							escolhidoMusica2 = false;
							escolhidoMusica3 = false;
							escolhidoMusica4 = false;
							escolhidoMusica5 = false;
							// Picking a sound goes straight to the time dialog. Playback starts
							// only after a time is chosen there.
							showDialog(DIALOG_TIME);
							break;

						case 1:
							escolhidoMusica1 = false;
							escolhidoMusica2 = true;
							escolhidoMusica3 = false;
							escolhidoMusica4 = false;
							escolhidoMusica5 = false;
							showDialog(DIALOG_TIME);
							break;

						case 2:
							escolhidoMusica1 = false;
							escolhidoMusica2 = false;
							escolhidoMusica3 = true;
							escolhidoMusica4 = false;
							escolhidoMusica5 = false;
							showDialog(DIALOG_TIME);
							break;

						case 3:
							escolhidoMusica1 = false;
							escolhidoMusica2 = false;
							escolhidoMusica3 = false;
							escolhidoMusica4 = true;
							escolhidoMusica5 = false;
							showDialog(DIALOG_TIME);
							break;

						case 4:
							escolhidoMusica1 = false;
							escolhidoMusica2 = false;
							escolhidoMusica3 = false;
							escolhidoMusica4 = false;
							escolhidoMusica5 = true;
							showDialog(DIALOG_TIME);
							break;




						default:
							break;
						}
					};

				}).create();
				break;

			default:
				break;
		}

		return dialog;

	}

	/**
	 * Exceptions from building or starting the player are printed and swallowed, so a failed sound
	 * leaves the buttons in their switched state without playing.
	 */
	private void somEscolhido()
	{

		if (escolhidoMusica1) {

			try
			{
				som_1();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}else if (escolhidoMusica2) {
			try
			{
				som_2();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

		}else if (escolhidoMusica3) {
			try
			{
				som_3();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}


		}else if (escolhidoMusica4) {

			try
			{
				som_4();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}else if (escolhidoMusica5) {

			try
			{
				som_5();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	/**
	 * Builds the player for this sound and attaches the repeat listener before the first start.
	 * som_2 to som_5 follow the same pattern with other raw resources.
	 */
	private void som_1(){
		mediaPlayer = MediaPlayer.create(Som.this, R.raw.baby_sleep_lullaby);
		mediaPlayer
		.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp)
			{

				// Replays while the plays done differ from the target. The counter is incremented
				// before the restart, so it equals the number of plays begun.
				if (getCountador() != contVezesMusicaRepetir)
				{
					// Creates a second player for the same resource and releases it at once. The
					// replay itself reuses mp.
					MediaPlayer.create(getApplicationContext(),
					R.raw.baby_sleep_lullaby).release();
					contVezesMusicaRepetir++;

					Log.d("teste", "testes " + contVezesMusicaRepetir
					+ " getCountador() " + getCountador());
					try
					{
						mp.prepare();
					}
					catch (IllegalStateException e)
					{

						e.printStackTrace();
					}
					catch (IOException e)
					{

						e.printStackTrace();
					}
					mp.start();
				}
				else
				{
					// At the end of the last repeat, both buttons are hidden, not just the stop
					// button, and the player is stopped.
					btP.setVisibility(View.GONE);
					btS.setVisibility(View.GONE);
					mp.stop();

				}
			};
		});
		try
		{
			// Any IllegalStateException or IOException from prepare is only printed, so start is
			// reached either way.
			mediaPlayer.prepare();
		}
		catch (IllegalStateException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}
		mediaPlayer.start();
	}

	/**
	 * Same build, repeat and start steps as som_1, applied to a different sound resource.
	 */
	private void som_2(){
		mediaPlayer = MediaPlayer.create(Som.this, R.raw.beautiful_dreamer);
		mediaPlayer
		.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp)
			{

				if (getCountador() != contVezesMusicaRepetir)
				{
					MediaPlayer.create(getApplicationContext(), R.raw.beautiful_dreamer).release();
					contVezesMusicaRepetir++;

					try
					{
						mp.prepare();
					}
					catch (IllegalStateException e)
					{

						e.printStackTrace();
					}
					catch (IOException e)
					{

						e.printStackTrace();
					}
					mp.start();
				}
				else
				{
					btP.setVisibility(View.GONE);
					btS.setVisibility(View.GONE);
					mp.stop();

				}
			};
		});
		try
		{
			mediaPlayer.prepare();
		}
		catch (IllegalStateException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}
		mediaPlayer.start();
	}

	/**
	 * Same build, repeat and start steps as som_1, applied to a different sound resource.
	 */
	private void som_3(){
		mediaPlayer = MediaPlayer.create(Som.this, R.raw.are_you_sleeping);
		mediaPlayer
		.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp)
			{

				if (getCountador() != contVezesMusicaRepetir)
				{
					MediaPlayer.create(getApplicationContext(), R.raw.are_you_sleeping).release();
					contVezesMusicaRepetir++;

					try
					{
						mp.prepare();
					}
					catch (IllegalStateException e)
					{

						e.printStackTrace();
					}
					catch (IOException e)
					{

						e.printStackTrace();
					}
					mp.start();
				}
				else
				{
					btP.setVisibility(View.GONE);
					btS.setVisibility(View.GONE);
					mp.stop();

				}
			};
		});
		try
		{
			mediaPlayer.prepare();
		}
		catch (IllegalStateException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}
		mediaPlayer.start();
	}

	/**
	 * Same build, repeat and start steps as som_1, applied to a different sound resource.
	 */
	private void som_4(){
		mediaPlayer = MediaPlayer.create(Som.this, R.raw.lullaby_for_baby);
		mediaPlayer
		.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp)
			{

				if (getCountador() != contVezesMusicaRepetir)
				{
					MediaPlayer.create(getApplicationContext(), R.raw.lullaby_for_baby).release();
					contVezesMusicaRepetir++;

					try
					{
						mp.prepare();
					}
					catch (IllegalStateException e)
					{

						e.printStackTrace();
					}
					catch (IOException e)
					{

						e.printStackTrace();
					}
					mp.start();
				}
				else
				{
					btP.setVisibility(View.GONE);
					btS.setVisibility(View.GONE);
					mp.stop();

				}
			};
		});
		try
		{
			mediaPlayer.prepare();
		}
		catch (IllegalStateException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}
		mediaPlayer.start();
	}

	/**
	 * Same build, repeat and start steps as som_1, applied to a different sound resource.
	 */
	private void som_5(){
		mediaPlayer = MediaPlayer.create(Som.this, R.raw.sleep_my_child);
		mediaPlayer
		.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp)
			{

				if (getCountador() != contVezesMusicaRepetir)
				{
					MediaPlayer.create(getApplicationContext(), R.raw.sleep_my_child).release();
					contVezesMusicaRepetir++;

					try
					{
						mp.prepare();
					}
					catch (IllegalStateException e)
					{

						e.printStackTrace();
					}
					catch (IOException e)
					{

						e.printStackTrace();
					}
					mp.start();
				}
				else
				{
					btP.setVisibility(View.GONE);
					btS.setVisibility(View.GONE);
					mp.stop();

				}
			};
		});
		try
		{
			mediaPlayer.prepare();
		}
		catch (IllegalStateException e)
		{

			e.printStackTrace();
		}
		catch (IOException e)
		{

			e.printStackTrace();
		}
		mediaPlayer.start();
	}
	
	
	
	
	
	
	/**
	 * The null check covers stop or exit before anything has played. The player is stopped but
	 * kept, and onDestroy releases it.
	 */
	private void somStop()
	{

		if (mediaPlayer != null)
		{
			mediaPlayer.stop();
		}

	}

	// pegar o valor atual do countador
	public int getCountador()
	{
		// The target number of plays, written only by the time dialog. It is 0 until a time is
		// picked.
		return contador;
	}

	// set do countador
	public void setCountador(int contador)
	{
		this.contador = contador;
	}

	// botao do celular funcionar quando pegar o evento do botao quando
	// apertado voltar
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning true consumes the back key, so the activity does not close by itself. Only the
		// dialog's buttons finish it.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			// Incluir ações a serem realizadas ao presisonar o botão "Voltar"

			exibirAlertaRateMe();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	// exibir o alerta
	void exibirAlertaRateMe()
	{

		// Built and shown again on each back press, not as a managed dialog.
		AlertDialog.Builder alerta = new AlertDialog.Builder(this);
		alerta.setIcon(R.drawable.icon);
		alerta.setTitle("Thanks for choosing our app!");
		alerta.setMessage("We are very grateful if you can to give this application a good rate on Google Play. Thank You!");

		alerta.setPositiveButton("Exit", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int whichButton)
			{
				// finish only schedules the close, so somStop still runs and halts the sound.
				finish();
				somStop();
			}
		});

		alerta.setNegativeButton("RateApp", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int whichButton)
			{
				Intent marketIntent = new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + urlAppPackageName));
				startActivity(marketIntent);
				// Playback is stopped and the activity finished after the market page is
				// requested.
				somStop();
				finish();
			}
		});

		alerta.show();
	}

	private static final String ID_BANER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	private AdView adView;

	/**
	 * The whole ad setup sits in one try, so a missing container or an ad error only logs and
	 * leaves the rest of the screen working.
	 */
	private void retornoAdMob()
	{

		try
		{

			// INICIALIZANDO O ADMOB
			adView = new AdView(this);
			// declarando Adview e dando um contexo onde esta sendo mostrado
			adView.setAdSize(AdSize.BANNER); // tamnho do banner

			adView.setAdUnitId(ID_BANER);// codigo do bloco de anuncio

			LinearLayout layout = (LinearLayout) findViewById(R.id.admob);

			// The banner is added to the admob container from the layout, so that view must be a
			// LinearLayout.
			layout.addView(adView);

			AdRequest adRequest = new AdRequest.Builder().build();

			adView.loadAd(adRequest);
		}
		catch (Exception e)
		{

			e.printStackTrace();
			Log.e("ADMOB", "ERRO retornoAdMob()");
		}
	}

	/**
	 * Releases the banner and the last player. The notification is removed only when the activity
	 * is really finishing, not when it is being recreated.
	 */
	@Override
	public void onDestroy()
	{

		if (adView != null)
		{
			adView.destroy();
		}

		if (mediaPlayer != null)
		{
			mediaPlayer.release();
		}

		if (isFinishing())
		{
			notificationManager.cancel(NOTIFICATION_EX);
		}

		super.onDestroy();
	}

	/**
	 * Posts a notification with the app name as its title and an empty text, and tapping it brings
	 * this activity to the front.
	 */
	public void notification()
	{
		// declarar notification managaer

		notificationManager =
		(NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// lancar
		int icon = R.drawable.icon;
		long when = System.currentTimeMillis();
		Notification notification = new Notification(icon, nomeApp, when);

		Context context = getApplicationContext();
		CharSequence desenvolvedor = "";

		Intent notificationIntent = new Intent(this, Som.class);
		// Together these flags return to an existing instance of this activity at the top of the
		// task instead of stacking a new copy.
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
		| Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// FLAG_UPDATE_CURRENT reuses the matching pending intent with request code 0 and updates
		// its data instead of creating another.
		PendingIntent contentIntent =
		PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		notification.setLatestEventInfo(context, nomeApp, desenvolvedor, contentIntent);

		// Posting under the fixed id replaces any earlier notification from this activity.
		notificationManager.notify(NOTIFICATION_EX, notification);

	}

}
