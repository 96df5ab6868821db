/*
 * Chooses at launch between the tutorial and an animated splash, based on the activado preference
 * (true when never saved). The splash path fades the layout, slides the image, and starts a
 * background thread. That thread fills the progress bar over 3 s, then opens MainActivity and
 * finishes this activity.
 */
package andsoft.com.cubancocktails;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class Splashscreen extends Activity {

    /**
     * Kept as a field so onDestroy can interrupt it.
     */
    Thread splashTread;
    SharedPreferences mispreferencias;


    @Override
    public void onAttachedToWindow() {
        // Requests a 32-bit RGBA surface for this window.
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mispreferencias = getSharedPreferences("nombreXML_con_preferencias", MODE_PRIVATE);

        boolean bandera = mispreferencias.getBoolean("activado",true);

        // When the flag is false, the user goes to Tutorial and this activity closes without
        // inflating the splash layout; Tutorial then opens MainActivity itself.
        if (!bandera){
            Intent intent = new Intent(this,Tutorial.class);
            startActivity(intent);
            finish();
        }
        else {
            setContentView(R.layout.activity_splashscreen);
            StartAnimations();
        }
    }

    private void StartAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        // reset() rewinds the loaded animation and clearAnimation() drops any running one before
        // the new one starts; the same steps repeat for the image.
        anim.reset();
        RelativeLayout l = findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView iv = findViewById(R.id.splash);
        iv.clearAnimation();
        iv.startAnimation(anim);

        final ProgressBar progressBar=findViewById(R.id.progressBar);
        progressBar.setProgress(10); // 3 segundos son 3000   10 progress es 300.
        // Sleeps in 100 ms steps, 30 in all, and updates the bar after each one; e.g. after 1500
        // ms the bar shows 1500 / 30 = 50.
        splashTread = new Thread() {
            @Override
            public void run() {
                int waited = 0;
                try {
                    while (waited < 3000) {
                        sleep(100);
                        /* 30 ciclos de 100 milisegundos suman 3000;
                        el progreso llega a 100 al terminar.*/
                        waited += 100;
                        progressBar.setProgress( waited / 30);
                    }
                    Intent intent = new Intent(Splashscreen.this,
                            MainActivity.class);
                    // The no-animation flag makes MainActivity appear without a transition.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    Splashscreen.this.finish();
                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs on both paths, so an interrupted wait still closes the splash without
                    // starting MainActivity.
                    Splashscreen.this.finish();
                }

            }
        };
        splashTread.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early stops the timer, so MainActivity is not opened afterwards.
        if (splashTread != null) splashTread.interrupt();
    }
}
