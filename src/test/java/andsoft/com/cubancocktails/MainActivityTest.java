/*
 * Drives MainActivity and its related screens under Robolectric and checks the intent or dialog
 * each action produces: drawer items, toolbar items, floating buttons and Back presses. setUp
 * builds a resumed activity and opens the preferences file named "nombreXML_con_preferencias", so
 * tests can preset the "activado" and "activadoSalir" flags before acting. Started activities are
 * not launched. siguiente() reads them back from the shadow queue, and each call takes the next
 * intent in order.
 */
package andsoft.com.cubancocktails;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both the share text and the rating intent's data must equal this string exactly.
     */
    private static final String TIENDA = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    private MainActivity activity;
    private SharedPreferences preferencias;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        preferencias = activity.getSharedPreferences("nombreXML_con_preferencias", Context.MODE_PRIVATE);
    }

    /**
     * Fires a drawer item through the NavigationView's menu, the same route a tap on that item
     * takes.
     */
    private void menuLateral(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
    }

    private Intent siguiente() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Asserts that the next started intent is an ACTION_CHOOSER titled with enviarCorreo, and
     * returns the intent it wraps.
     */
    private Intent elegido() {
        Intent selector = siguiente();
        assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
        assertEquals(activity.getString(R.string.enviarCorreo), selector.getStringExtra(Intent.EXTRA_TITLE));
        return selector.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /**
     * Clicks the positive button of the latest dialog, then drains the main looper. AlertDialog
     * delivers button clicks through a Handler message, so the handler's work runs only after this
     * idle.
     */
    private void aceptar() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the drawer's slide run to its end. */
    private void deslizar() {
        // Advancing the clock one second lets the drawer's slide run to its end. computeScroll
        // then applies the settled position, so isDrawerOpen reports the final state, and the last
        // idle runs anything that step posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.mDrawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void elBotonDeInicioAbreElMenuLateral() {
        // android.R.id.home is the item id that the toolbar's home button reports.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        deslizar();
        assertTrue(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void compartirEnviaElEnlaceDeLaTienda() {
        menuLateral(R.id.compartirApp);
        Intent envio = elegido();
        assertEquals(Intent.ACTION_SEND, envio.getAction());
        assertEquals(TIENDA, envio.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void valorarAbreLaTienda() {
        menuLateral(R.id.calificarappId);
        // Rating first shows a confirmation dialog, and the store is opened only after it is
        // accepted.
        aceptar();
        Intent tienda = siguiente();
        assertEquals(Intent.ACTION_VIEW, tienda.getAction());
        assertEquals(TIENDA, tienda.getDataString());
    }

    @Test
    public void recomendarEscribeUnCorreo() {
        menuLateral(R.id.recomendacion);
        Intent correo = elegido();
        assertEquals(Intent.ACTION_SENDTO, correo.getAction());
        // The data is a bare "mailto:" with no address; the recipient travels in EXTRA_EMAIL as a
        // one-element array.
        assertEquals("mailto:", correo.getDataString());
        assertArrayEquals(new String[]{activity.getString(R.string.email_de_recomendaciones)},
                correo.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(activity.getString(R.string.recomendacionApp), correo.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void acercaDeMuestraNombreVersionYDerechos() {
        menuLateral(R.id.button_about);
        TextView mensaje = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The expected text has three lines. The first is the app name followed by " Amazing
        // Cocktails", the second the andsoft string, the third the rights line, and each line ends
        // with a newline.
        assertEquals(activity.getString(R.string.app_name) + " Amazing Cocktails\n" + activity.getString(R.string.andsoft)
                + "\n" + activity.getString(R.string.todos_derechos_reservados) + "\n", mensaje.getText().toString());
    }

    @Test
    public void losAjustesMuestranYGuardanLasPreferencias() {
        // Splash is switched off before the dialog opens, while activadoSalir stays unset. So
        // switch1 must show unchecked and switch2 checked, the value an unset flag takes.
        preferencias.edit().putBoolean("activado", false).commit();
        menuLateral(R.id.setting);
        android.app.AlertDialog ajustes = ShadowAlertDialog.getLatestAlertDialog();
        Switch splash = ajustes.findViewById(R.id.switch1);
        Switch salir = ajustes.findViewById(R.id.switch2);
        assertFalse(splash.isChecked());
        assertTrue(salir.isChecked());

        // Toggling the exit switch writes activadoSalir false at once, leaves activado false and
        // shows the preferencia_guardada toast.
        salir.performClick();
        assertFalse(preferencias.getBoolean("activado", true));
        assertFalse(preferencias.getBoolean("activadoSalir", true));
        assertEquals(activity.getString(R.string.preferencia_guardada), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void elMenuDeOpcionesAbreLosAjustes() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.setting));
        android.app.AlertDialog ajustes = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ajustes.isShowing());
        // With nothing preset, the splash switch starts checked.
        assertTrue(((Switch) ajustes.findViewById(R.id.switch1)).isChecked());
    }

    @Test
    public void donarConRedAbreDonarYSuPagina() {
        menuLateral(R.id.button_donar);
        // With Robolectric's default network, the donate item opens the Donar screen directly.
        assertEquals(Donar.class.getName(), siguiente().getComponent().getClassName());

        // Donar is built on its own because a started activity is only recorded in the queue, not
        // launched.
        Donar donar = Robolectric.buildActivity(Donar.class).setup().get();
        donar.findViewById(R.id.boton_donar).performClick();
        Intent pagina = shadowOf(donar).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pagina.getAction());
        assertEquals(donar.getString(R.string.donar_url), pagina.getDataString());
    }

    @Test
    public void donarSinRedOfreceWifiORedMovil() {
        // A null active network makes the donate item offer a two-item dialog instead of opening
        // Donar.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        menuLateral(R.id.button_donar);
        // Item 0 leads to Wi-Fi settings and item 1 to data roaming settings. The drawer item is
        // fired again so that a fresh dialog is the latest one.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, siguiente().getAction());

        menuLateral(R.id.button_donar);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, siguiente().getAction());
    }

    @Test
    public void losBotonesFlotantesAbrenSusPaginas() {
        // Each row pairs a floating button's label with the page its click must open.
        String[][] paginas = {
                {activity.getString(R.string.facebook), "https://www.facebook.com/example-page/"},
                {activity.getString(R.string.google_plus), "https://plus.google.com/b/000000000000000000000/000000000000000000000"},
                {activity.getString(R.string.instagram), "https://www.instagram.com/example_account/"}};
        for (String[] pagina : paginas) {
            // Buttons are matched by label among the menu's children. Children that are not a
            // FloatingActionButton fail the instanceof test and are skipped.
            for (int i = 0; i < activity.menuFlotante.getChildCount(); i++) {
                View hijo = activity.menuFlotante.getChildAt(i);
                if (hijo instanceof FloatingActionButton && pagina[0].equals(((FloatingActionButton) hijo).getLabelText()))
                    hijo.performClick();
            }
            Intent abierta = siguiente();
            assertEquals(Intent.ACTION_VIEW, abierta.getAction());
            assertEquals(pagina[1], abierta.getDataString());
        }
    }

    @Test
    public void elMenuFlotanteSeOcultaAlBajarYApareceAlSubir() {
        // A 300-pixel downward scroll hides the menu button. A 100-pixel upward scroll shows it
        // again even though the list is still 200 pixels down, so the direction of the last scroll
        // decides.
        activity.recyclerView.scrollBy(0, 300);
        assertTrue(activity.menuFlotante.isMenuButtonHidden());
        activity.recyclerView.scrollBy(0, -100);
        assertFalse(activity.menuFlotante.isMenuButtonHidden());
    }

    @Test
    public void atrasCierraPrimeroElMenuLateral() {
        // The drawer is opened without animation so that Back starts from a settled open state.
        activity.mDrawerLayout.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        deslizar();
        assertFalse(activity.mDrawerLayout.isDrawerOpen(GravityCompat.START));
        // This first Back only closes the drawer; the activity keeps running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void atrasDosVecesEnTresSegundosSale() {
        // With double-tap exit on by default, a first Back only shows the activadoAlert toast.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.activadoAlert), ShadowToast.getTextOfLatestToast());
        // Waiting three seconds lets the window pass. The second Back then counts as a new first
        // press and shows another toast, and only the third press, made right after, finishes the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void atrasSinDobleToquePreguntaAntesDeSalir() {
        // With double-tap exit off, Back asks through a dialog, and the activity finishes only
        // once that dialog is accepted.
        preferencias.edit().putBoolean("activadoSalir", false).commit();
        activity.onBackPressed();
        aceptar();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ajustesYListaVaciaMuestranSusVistas() {
        SettingActivity ajustes = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(ajustes.aSwitchSplashScreen.isShown());
        assertTrue(ajustes.findViewById(R.id.switch2).isShown());
        empty_recycler vacia = Robolectric.buildActivity(empty_recycler.class).setup().get();
        // The first child of empty_recycler's content root must be a TextView showing
        // no_hay_cocteles.
        View vista = ((android.view.ViewGroup) vacia.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(vacia.getString(R.string.no_hay_cocteles), ((TextView) vista).getText().toString());
    }
}
