/*
 * Checks the launch flow under Robolectric. With splash on, the splash screen runs its thread,
 * fills the progress bar and opens MainActivity without animation. With splash off in preferences,
 * it goes straight to Tutorial. The tutorial's two steps then lead to MainActivity. Its views have
 * no ids, so the helpers find them by walking the whole window tree and gathering text.
 */
package andsoft.com.cubancocktails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void abreMainActivityTrasTresSegundos() throws InterruptedException {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        assertNotNull(splash.findViewById(R.id.lin_lay));
        assertNotNull(splash.findViewById(R.id.splash));
        ProgressBar progreso = splash.findViewById(R.id.progressBar);

        // Waits for the splash thread to end, for at most ten seconds. If the thread is still
        // running after that, no intent has been queued and the next assertion fails.
        splash.splashTread.join(10000);
        Intent siguiente = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_NO_ANIMATION exactly, so the intent may carry no
        // other flag.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, siguiente.getFlags());
        assertEquals(100, progreso.getProgress());
        assertTrue(splash.isFinishing());

        // Feeding the captured intent into a new MainActivity checks that the app starts with the
        // full list of 38.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, siguiente).setup().get();
        assertEquals(38, main.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void sinSplashAbreElTutorial() {
        // The flag is written to the application's preferences before the splash is built, so the
        // splash reads activado as false when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("nombreXML_con_preferencias", Context.MODE_PRIVATE)
                .edit().putBoolean("activado", false).commit();
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        assertEquals(Tutorial.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Collects a view and all its descendants in preorder, each parent before its children.
     */
    private static void juntar(View vista, ArrayList<View> vistas) {
        vistas.add(vista);
        if (vista instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++)
                juntar(((ViewGroup) vista).getChildAt(i), vistas);
    }

    private static ArrayList<View> vistas(Tutorial tutorial) {
        ArrayList<View> vistas = new ArrayList<>();
        juntar(tutorial.getWindow().getDecorView(), vistas);
        return vistas;
    }

    private static ArrayList<String> textos(Tutorial tutorial) {
        ArrayList<String> textos = new ArrayList<>();
        for (View vista : vistas(tutorial))
            if (vista instanceof TextView) textos.add(((TextView) vista).getText().toString());
        return textos;
    }

    @Test
    public void elTutorialMuestraDosPasosYAbreMainActivity() {
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
        assertTrue(textos(tutorial).contains(tutorial.getString(R.string.mezcla)));
        View pantalla = ((ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0);
        // The first step's background colour must be 0xFF3B5998, read from the root view the
        // tutorial set as its content.
        assertEquals(0xFF3B5998, ((ColorDrawable) pantalla.getBackground()).getColor());
        Button boton = null;
        // Keeps the last Button met in tree order; the test expects the tutorial to show just one.
        for (View vista : vistas(tutorial)) if (vista instanceof Button) boton = (Button) vista;

        boton.performClick();
        // The first click moves to the second step, whose text includes utenzilios.
        assertTrue(textos(tutorial).contains(tutorial.getString(R.string.utenzilios)));

        // On the last step the click ends the tutorial, which must start MainActivity and finish.
        boton.performClick();
        Intent siguiente = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), siguiente.getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }
}
