/*
 * Two-step intro built on the library's TutorialActivity; Splashscreen opens it when the activado
 * preference is false. When the library signals completion, finishTutorial runs the base handling
 * and then starts MainActivity.
 */
package andsoft.com.cubancocktails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.hololo.tutorial.library.Step;
import com.hololo.tutorial.library.TutorialActivity;

public class Tutorial extends TutorialActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Steps appear in the order they are added; both use the same background colour resource.
        addFragment(new Step.Builder()
                .setTitle(getString(R.string.mezcla))
                .setContent(getString(R.string.crea_mezclas))
                .setDrawable(R.drawable.barman)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.com_facebook_button_background_color))
                .build());
        addFragment(new Step.Builder()
                .setTitle(getString(R.string.utenzilios))
                .setContent(getString(R.string.utenzilios_vasos))
                .setDrawable(R.drawable.glases)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.com_facebook_button_background_color))
                .build());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    public void finishTutorial() {
        super.finishTutorial();
        // Started after super.finishTutorial(); the no-animation flag makes MainActivity appear
        // without a transition.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }
}
