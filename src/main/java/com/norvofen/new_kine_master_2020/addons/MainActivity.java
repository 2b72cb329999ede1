/*
 * Shows a scrolling list of fifteen add-on entries and wraps it in ads. onCreate checks
 * connectivity, then sets up the ad helper, the Unity rewarded-ad listener and a banner, and
 * finally fills the list and hands it to the adapter. A completed Unity video raises the static
 * koin balance by 500 and writes it to preferences. The options menu opens the profil screen
 * together with an interstitial. The AdManager field is only set in onCreate, and onResume and the
 * menu handler both use it, so both rely on onCreate having run first.
 */
package com.norvofen.new_kine_master_2020.addons;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvofen.new_kine_master_2020.addons.utility.AdManager;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Backing data for the adapter. It is filled with fifteen entries in onCreate before the
     * adapter is built, and the order of the add calls is the order shown on screen.
     */
    List<Model> Mlist;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;

    /**
     * The starting balance of 500 for the process. It is public and static, so it can be reached
     * without a MainActivity instance, and every instance in the process shares it.
     */
    public static int koin = 500;

    /**
     * Passed to UnityAds.setDebugMode in onCreate. It is a boxed Boolean and is unboxed at that
     * call.
     */
    private Boolean testMode = true;
    /**
     * Holds the banner. It is looked up once after setContentView and reused by each banner
     * request in onResume.
     */
    FrameLayout adLayout;
    UnityAdsListener unityAdsListener;

    //Ad Manager
    AdManager AM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is shown without blocking, so onCreate carries on and still builds the ads,
        // layout and list. The activity ends only when Ok is pressed and finish runs.
        if (!isConected()){
            new AlertDialog.Builder(this)
                    .setTitle("No Internet Connection")
                    .setMessage
                    ("You need to have Mobile Data or wifi to access this. Press ok to Exit")
                    .setPositiveButton
                            ("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            finish();
                        }
                    }).show();
        } else if (!isConected()){

            this.onBackPressed();
        }
        // AM has to be created here, before its own calls below and before onResume. onResume
        // always follows onCreate and requests a banner through this field.
        AM = new AdManager(this);
        AM.startAppInitSDK(AM.STARTAPP_SPLASH);
        AM.adMobRequestInterstitial();

        // This has to come before the findViewById calls below. Until the layout is set, those
        // views are not in the hierarchy and the lookups would return null.
        setContentView(R.layout.activity_main);
        // Kept in the field, so the re-initialise after a video passes the same listener.
        unityAdsListener = new UnityAdsListener();
        UnityAds.addListener(unityAdsListener);
        // Debug mode is set before initialize, so it already applies when the SDK starts up.
        UnityAds.setDebugMode(testMode);
        // This listener is the one that credits coins when an ad is watched to the end.
        UnityAds.initialize(this,getString(R.string.reward_unity),unityAdsListener,false);

        adLayout = findViewById(R.id.banner_main);
        // This is the first banner request. onResume makes another one, so a fresh start asks for
        // a banner twice: once here and once on the first resume.
        AM.adMobBanner(adLayout, "SMART_BANNER");

        Mlist = new ArrayList<>();
        recyclerView = findViewById(R.id.recycler);
        // Tells RecyclerView that its own size does not change when the adapter's contents change,
        // so it can skip a full relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Each Model receives, in this order, a thumbnail drawable, a title, a description text, a
        // link string and two further drawables.
        Mlist.add(new Model(R.drawable.satu, "New GCSBGv3 Free Fire Mod","We present you the most important section for MCPE, without which not one miner can live. These are mods for Minecraft Pocket Edition, in which you will find various modifications and updates to them for new versions of the game. We post for you only the most interesting. All mods are functional and tested. In general, this section stays for you the most beloved and most visited. We also recommend downloading the latest version of Minecraft PE", "https://drive.google.com/file/d/1ROKsF0NHJ653LI9BiIqxMZJno11A1WTt/view", R.drawable.dua_deskripsi, R.drawable.satu_deskripsi));
        Mlist.add(new Model(R.drawable.tiga, "New Fire!! Mod", "Minecraft has the ability to spawn mobs using a call egg from creative inventory or using commands. But situations often arise in the game, for example, after updating or installing a mod, when you want to look at different mob options.\n\nFor example, see a small version or a different color. But teams and eggs are calling standard versions. Therefore, the mod Better Summon Command will be the best assistant in Minecraft.\n\nThis addon allows you to call different types of design mobs. The player has to change the type of call and that\u2019s it! This is done using the command block and the command /summon sheep ~ ~ ~ type_15. Where sheep is the name of the mob being called. And type varies from 1 to 15 (the type is selected).", "https://drive.google.com/file/d/1gc7NhcyKaZGec4RNXb7KL_YJTdY2DEh2/view", R.drawable.lima_deskripsi, R.drawable.enam_deskripsi));
        Mlist.add(new Model(R.drawable.emapat, "japanese-mountains","style inspired by that of a Japanese city. It\u2019s a very realistic, beautiful and stylish city which you can spend a lot of time exploring either on your own or with friends in Minecraft. A total of one half of a year was spent developing the city, and this really speaks to the quality you\u2019ll experience when inspecting this amazing city.","https://drive.google.com/file/d/1QPb2lPxqfOyZmRJAXDOu6N0_pyW6q0wT/view?usp=sharing",R.drawable.tujuh_deskripsi, R.drawable.delapan_deskripsi));
        Mlist.add(new Model(R.drawable.lima, "sample-creator-s-puzzle2","So a while ago I made a puzzle map. Now I made another one. You should play the other one first. I think I got a story or something going.\n \n Ok, so in this map you are back in the same old building except it is broken down. Once again, solve puzzles to escape. Also, watch out for Frequent. I made this one easier because y\u2019all was saying that my other one was too confusing lol. The ending will probably be buggy, oh well. I hope you guys like it.","https://drive.google.com/file/d/1uPEVY1aBjCVzIRneSIHn1E4ev9Mz38R6/view?usp=sharing",R.drawable.sembilan_deskripsi, R.drawable.sepuluh_deskripsi));
        Mlist.add(new Model(R.drawable.enam, "sg-future-mansion","This colorful mansion is full of surprises, and fun things to do! Use it as a showcase world for mods, or a roleplay environment! This house is definitely eye-catching, and makes for a great PVP map.","https://drive.google.com/file/d/1sa-EnW35JSFS4BkNfJABM00cKM_9t_br/view?usp=sharing",R.drawable.sebelas_deskripsi, R.drawable.duabelas_deskripsi));
        Mlist.add(new Model(R.drawable.tujuh, "town-it-lives-woods","This game revolves heavily on choices you make; they can improve or decrease nerve for your character and your characters friends. This walkthrough is made to assist others in helping them make the right choice for their game. Good luck and happy playing!","https://drive.google.com/file/d/1P2jysT18wWFKIghBgGHLJv1oa6M7oEJz/view?usp=sharing",R.drawable.tigabelas_deskripsi, R.drawable.empatbelas_deskripsi));
        Mlist.add(new Model(R.drawable.delapan, "skywars-maker-update-1","It\u2019s time to create your own SkyWars in the easiest way possible and if you know anything about commands, just download this map and follow the instructions to do it \n \n SkyWars Maker is a map in which anyone with or without command knowledge can make a SkyWars easily.","https://drive.google.com/file/d/13RiFdTjGlYn7-C_jdbxesAWIlAEbdUbP/view?usp=sharing",R.drawable.lima_deskripsi, R.drawable.enambelas_deskripsi));
        // The description is built from literals joined with +. Every piece except the last ends
        // with a space, so the sentences do not run together in the final string.
        Mlist.add(new Model(R.drawable.sembilan, "naruto-c-v2-5","Hey everyone, first of all, !PLEASE READ THE DISCLAIMER ABOVE THE DOWNLOAD LINK! " +
                "The time is finally upon us! Naruto Anime Mod is now in Beta v0.9 " +
                "I know you are all aching to start playing, but please take a minute to read what I have to say first ^^ " +
                "The Aburame clan may not have any jutsu in the mod yet, but they are taking their revenge by infesting the mod with bugs " +
                "Since this is a beta, bugs and crashes are to be expected. I will go over a way to report these bugs, so we can fix them together on the bottom of this post. " +
                "I will post back with crafting recipes in a bit aswell " +
                "The mod probably needs some balancing too (certain jutsu might be too weak or too strong ) we'll figure that out as we go and balance things little by little " +
                "Some Clans don't have any jutsu yet, if you end up getting one of these, don't worry, these are on top of the to-do list ^^ " +
                "Now, without further ado, Play to your hearts content!","https://drive.google.com/file/d/1ALr2CGp0wCKD6TOZlnIdF4_dCgninSpo/view?usp=sharing",R.drawable.tujuhbelas_deskripsi, R.drawable.delapanbelas_deskripsi));
        Mlist.add(new Model(R.drawable.sepuluh, "xm-guns-5-0","XM Guns Add-on 5.0 is a great addition to real firearms, bombs, and grenades at Minecraft PE. \n \n Want to shoot with a machine gun, pistol or rifle in the Minecraft game world. Then download this addon for yourself. This is a real weapon: AK-47, m16a4, p90, RPG, shotgun and the rest. The screenshots below the description clearly show how they look.","https://drive.google.com/file/d/1aDmpQf31X_JzRBDO4EtiMuM9GfKO6ZQs/view?usp=sharing",R.drawable.sembilanbelas_deskripsi, R.drawable.duapuluh_deskripsi));
        Mlist.add(new Model(R.drawable.sebelas, "placecraft-addon-v1.0","One entity, 506 variants. Placecraft Addon allows you to place all Minecraft items anywhere, on ground, on walls, or even make them float without despawning!","https://drive.google.com/file/d/1KOqOYSmi8Zf7Js-fiHpucA4c4OVGuAna/view?usp=sharing",R.drawable.suapuluhsatu_deskripsi, R.drawable.duapuluhdua_deskripsi));
        Mlist.add(new Model(R.drawable.duabelas, "Village-in-the-Desert","Welcome to Canyonbay, a wonderful place hidden in a bay and pretocted by a huge wall. Each of the few houses has an unique interior, even the wall. While not only strolling through the Streets and getting to know friendly people, you may also experience some Adventures and Secrets.","https://drive.google.com/file/d/1EakO9-tGGTN6ivNscK2HAXb0TJS1MUR0/view?usp=sharing",R.drawable.duapuluhtiga_deskripsi, R.drawable.duapuluhempat_deskripsi));
        Mlist.add(new Model(R.drawable.tigabelas, "Basketball Arena","Are you a fan of minecraft constructions? Well, this map is a construction of a basketball arena that you will surely like. It has a great unique design that makes it see a large and modern arena. \n \n It also has a press room, player dressing rooms, hallways to the stadium and more.","https://drive.google.com/file/d/1ZIvbpIOzkSbuEFL4CLyui98Eb33PPs1i/view?usp=sharing",R.drawable.duapuluhlima_deskripsi, R.drawable.duapuluhenam_deskripsi));
        Mlist.add(new Model(R.drawable.empatbelas, "ViridianForest","Viridian Forest is one of the places you going in Pokemon Generation 1, here not only you will walk around but you gonna even face agaisnt other pokemon trainers so prepare with your pokemon for a journey! \n \n It has the same mechanic just like Pokemon Battles, also if you find some bugs that\u2019s probably one of the Minecraft bugs which can happen at random times!","https://drive.google.com/file/d/1HdMKiLVbY9ljNPcXY1MUDACevKN79uwU/view?usp=sharing",R.drawable.duapuluhtujuh_deskripsi, R.drawable.duapuluhdelapan_deskripsi));
        Mlist.add(new Model(R.drawable.limabelas, "1.7.0.13_SummerFields_PE","SummerFields is a beautiful texture pack which turns any Minecraft world into a more joyful and enjoyable environment. It\u2019s really nice to use if you want to give the game graphics a boost of summer and really get in tune with the nature around you. Personally, I think this is one of the best packs available for the game.","https://drive.google.com/file/d/1rrGOzhH_MpyCD5uBoBGccjrGXmjvLKW6/view?usp=sharing",R.drawable.duapuluhsembilan_deskripsi, R.drawable.tigapuluh_deskripsi));
        Mlist.add(new Model(R.drawable.dua, "snowman-addon-update-1","The first snowman is the Normal Snowman, he\u2019s looks like the snow golem but you can give dye his scarf different colors. He spawns in the Snowy Plains biome! You can breed two of them together with a cookie to get a baby Snow Man and they also shoot snowballs that do damage!\n \n The next snowman is the Ice Man which just has been frozen and has icicles on him, he\u2019s found in the Snowy Plains! You can breed two of them together with a cookie to get a baby Ice Man and they also shoot snowballs that do damage! \n \n The final snowman is the Anti-Snowman which is very dangerous, he\u2019s found in the Nether and acts like a blaze in which he shoots fireballs at you!","https://drive.google.com/file/d/1s5e8OglKXmFw-gMQCp3-OEm-Y9WcCcL5/view?usp=sharing",R.drawable.tiga_deskripsi, R.drawable.empat_deskripsi));
        // The adapter receives the filled list and the application context rather than the
        // activity. Entries added to Mlist after this point would only appear once the adapter is
        // notified.
        adapter = new CuctomAdapter(Mlist,getApplicationContext());
        // The adapter is attached only after all fifteen entries exist, so the first layout
        // already shows the complete list.
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-requests a banner into the same container on every resume, including the first resume
        // right after onCreate.
        AM.adMobBanner(adLayout, "SMART_BANNER");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu resource into the given menu. Returning true lets the menu be
        // displayed.
        getMenuInflater().inflate(R.menu.menu, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the person item gets special handling. Every item, this one included, still ends up
        // returning the superclass result.
        if (item.getItemId() == R.id.person) {
            startActivity(new Intent(this, profil.class));
            AM.adMobInterstitial(true);

            Log.e("BIND", "Berapa kali?");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only onUnityAdsFinish has a body. The ready, start and error callbacks are empty, so no
     * message or retry happens here when an ad fails.
     */
    private class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            // koin is static, so the balance belongs to the process, not to this activity
            // instance. Starting at 500, one finished ad gives 1000 and two give 1500. This class
            // only writes the stored value and never reads it back, so a new process starts again
            // from 500. A skipped or failed video pays nothing.
            if (finishState == UnityAds.FinishState.COMPLETED) {
                koin += 500;

                // The file name "Mykoin" and key "koin" must match wherever the balance is read.
                SharedPreferences.Editor editor = getSharedPreferences("Mykoin", Context.MODE_PRIVATE).edit();
                editor.putInt("koin", koin);
                // commit writes to storage synchronously on the calling thread, unlike apply. Its
                // boolean success result is not checked.
                editor.commit();

                // This toast appears only inside the COMPLETED branch, so it shows only after the
                // coins have been added and saved.
                Toast.makeText(getApplicationContext(), "Selamat anda mendapatkan 5x akses konten", Toast.LENGTH_SHORT).show();
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                }
            }, 100);

            // Runs for every finish state, including skipped and errored, not just completed ones.
            // It reuses the same game id string and the same listener field, so later finishes are
            // credited by this same code.
            UnityAds.initialize(MainActivity.this, getString(R.string.reward_unity),unityAdsListener,false);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }
    }

    /**
     * Returns true only when there is an active network and it reports that it is connected. The
     * check reflects the state at the moment of the call, and a later loss of connection is not
     * seen here.
     */
    private boolean isConected() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // The null check must come first. getActiveNetworkInfo returns null when there is no
        // active network, and calling isConnected on that null would throw.
        if (netInfo != null && netInfo.isConnected()) {

            return true;
        } else {

            return false;
        }
    }
}
