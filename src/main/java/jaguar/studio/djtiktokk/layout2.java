/*
 * Shows a list of track titles loaded from a string array resource, plays the matching bundled
 * audio clip when a row is tapped, toggles play and pause with a single image button, and loads a
 * banner ad. The field mp is shared state: a row tap replaces it with a new player, and the button
 * and onDestroy then act on whichever player it holds at that moment. The button icon tracks
 * playback, showing the stop image while audio runs and the play image while it is paused.
 */
package jaguar.studio.djtiktokk;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class layout2 extends AppCompatActivity {
    /**
     * Starts as a player with no data source and is swapped for a new player created from a raw
     * resource each time a row with a known title is tapped.
     */
    MediaPlayer mp;
    ImageButton playButton;
    ListView trackList;
    AdView ads;
    TextView textplay;
    /**
     * Holds the entries of R.array.musik; the click listener reads it by position to fill the
     * now-playing label.
     */
    ArrayAdapter<CharSequence> adapter;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layoutkedua);
        // Initializes the Mobile Ads SDK before the banner below builds and loads its request.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        ads = findViewById(R.id.ads) ;
        ads.loadAd(new AdRequest.Builder().build());
        mp = new MediaPlayer();
        playButton = findViewById(R.id.imo);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice follows the player's live state, not a stored flag. pause keeps the
                // playback position, so the next tap on start resumes from there rather than from
                // the beginning.
                if (!mp.isPlaying()){
                    mp.start();
                    playButton.setImageResource(R.drawable.stop);
                }else{
                    playButton.setImageResource(R.drawable.playe);
                    mp.pause();
                }
            }
        });
        textplay = findViewById(R.id.textplay);
        trackList = findViewById(R.id.lilis);
        trackList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Concatenating with an empty string turns the adapter's CharSequence item into a
                // String for the label.
                textplay.setText(""+adapter.getItem(position));
                // The title is read from the clicked row's TextView, so it must match one of the
                // literals below exactly; a row whose text matches none releases the old player
                // and changes only the label.
                String  title = String.valueOf(((TextView) view).getText());
                // The previous player, playing or paused, is released before a new one replaces it.
                mp.release();
                // The checks are separate ifs rather than else-ifs, but the titles are distinct,
                // so at most one branch runs and at most one player is created per tap. For
                // example, tapping "5.Dance Monkey" fails the first four tests, creates the
                // dancemonkey player, sets the stop icon and starts playback. The remaining tests
                // then fail.
                if (title.equals("1.Dj Spongbob")){
                    mp = MediaPlayer.create(getApplicationContext(), R.raw.djspongbob);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("2.Dj.Pong pong")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djpongpong);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("3.Andaikan Waktu bisa kuputar")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djandaikanwaktubisakuputarkembali);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("4.Mencari Alasan")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djmencarialasan);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("5.Dance Monkey")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.dancemonkey);
                    showStopIcon();
                    mp.start();
                }
                 if (title.equals("6.Sakit pinggang")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djsakitpinggang);
                    showStopIcon();
                    mp.start();
                }
                 if (title.equals("7.Walaupun terbentang jarak")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djwalaupunterbentangjarakdiantarakita);
                    showStopIcon();
                    mp.start();
                }
                 if (title.equals("8.Entah apa yg merasukimu")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.entahapaygmerasukimu);
                    showStopIcon();
                    mp.start();
                }
                 if (title.equals("9.Sungguh kumerasa resah")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djsungguhkumerasaresah);
                    showStopIcon();
                    mp.start();
                }
                 if (title.equals("10.Memories")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djmemories);
                    showStopIcon();
                    mp.start();
                }
                 if (title.equals("11.Haning lagu dayak")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djhaninglagudayak);
                    showStopIcon();
                    mp.start();
                }
                 if (title.equals("12.Aku suka body aisyah")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djakusukabodyaisyah);
                    showStopIcon();
                    mp.start();
                }
                if (title.equals("13.Kekasih yg dulu hilang")){
                    mp = MediaPlayer.create(getApplicationContext(),R.raw.djkekasihyangduluhilang);
                    showStopIcon();
                    mp.start();
                }
            }
        });
        // The adapter is set after the listener is registered, which works because the listener
        // only reads it when a row is tapped. Each row of simple_list_item_1 is a single TextView,
        // which is what the cast in the click handler relies on.
        adapter = ArrayAdapter.createFromResource(getApplicationContext(),R.array.musik,android.R.layout.simple_list_item_1);
        trackList.setAdapter(adapter);
    }
    /**
     * Sets the stop image, the same icon the play button shows while audio is playing, so the
     * button matches a track started from the list.
     */
    private  void showStopIcon(){
        playButton.setImageResource(R.drawable.stop);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the current player, so audio stops and its resources are freed.
        mp.release();
    }
}
