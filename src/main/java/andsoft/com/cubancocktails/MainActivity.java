/*
 * Builds a list of Coctel objects from three parallel resource arrays (names, histories, drawable
 * ids) and shows it in a RecyclerView. As the user types in the toolbar SearchView, it hands the
 * adapter a new list of the matching entries. The navigation drawer and options menu lead to
 * dialogs and external intents for sharing, rating, donating, contact, about and settings. The
 * settings dialog stores two booleans, activado and activadoSalir, in a private preference file;
 * Splashscreen reads it at launch and onBackPressed reads it on every press. A floating action
 * menu hides and reappears with scrolling.
 */
package andsoft.com.cubancocktails;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Switch;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionMenu;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    /**
     * In onCreate, toolbar and appbar are both bound to the same R.id.toolbar view, so they refer
     * to one widget.
     */
    Toolbar toolbar;
    Toolbar appbar;
    DrawerLayout mDrawerLayout;

    /**
     * Rebound to the settings dialog's switches each time settingDialogo runs; CargarPreferencias
     * and GuardarPreferencias work on whatever views these fields hold at that moment.
     */
    Switch aSwitchSalir;
    Switch aSwitchSplashScreen;
    SharedPreferences mispreferencias;

    FloatingActionMenu menuFlotante;

    boolean switch1;
    boolean switch2;

    /**
     * Full, unfiltered list; the search always filters from this list, so deleting query
     * characters widens the result again.
     */
    ArrayList<Coctel> coctels = new ArrayList<>();
    RecyclerViewCoctelAdapter recyclerViewCoctelAdapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;

    boolean salirAlert;

    /**
     * Back-press counter for press-twice-to-exit mode: 0 means the next press only warns, and 1
     * means the next press finishes the activity.
     */
    int contador=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Nombre de los cocktails
        final String[] nombres = {
                getString(R.string.pinaplata_nombre),
                getString(R.string.islapino_nombre),
                getString(R.string.saoco_nombre),
                getString(R.string.santiago_nombre),
                getString(R.string.roncollins_nombre),
                getString(R.string.pineapletwistmojito_nombre),
                getString(R.string.ronfizz_nombre),
                getString(R.string.longislandtea_nombre),
                getString(R.string.torontodaiquiri_nombre),
                getString(R.string.lamansion_nombre),
                getString(R.string.oldcuban_nombre),
                getString(R.string.caipirina_nombre),
                getString(R.string.maitai_nombre),
                getString(R.string.sieteonrock_nombre),
                getString(R.string.frambuesaalbahaca_nombre),
                getString(R.string.havanagreen_nombre),
                getString(R.string.colaespecial_nombre),
                getString(R.string.sietemulata_nombre),
                getString(R.string.bellomonte_nombre),
                getString(R.string.palmera_nombre),
                getString(R.string.ernesthemingueyespecial_nombre),
                getString(R.string.pinacolada_nombre),
                getString(R.string.mojito_nombre),
                getString(R.string.floriditadaiquiri_nombre),
                getString(R.string.cubalibre_nombre),
                getString(R.string.elnacional_nombre),
                getString(R.string.canchanchara_nombre),
                getString(R.string.sietepresidente_nombre),
                getString(R.string.grapefruit_nombre),
                getString(R.string.sietenaranja_nombre),
                getString(R.string.naranjaycafe_nombre),
                getString(R.string.sietemiel_nombre),
                getString(R.string.sietepina_nombre),
                getString(R.string.naranjachocolate_nombre),
                getString(R.string.cultoalavida_nombre),
                getString(R.string.daiquirimulata_nombre),
                getString(R.string.sieteginger_nombre),
                getString(R.string.frozenraspberry_nombre)
                };


        // historia de cocktails.
        final String historia [] = {
                getString(R.string.pinaplata_historia),
                getString(R.string.islapino_historia),
                getString(R.string.saoco_historia),
                getString(R.string.santiago_historia),
                getString(R.string.roncollins_historia),
                getString(R.string.pineapletwistmojito_historia),
                getString(R.string.ronfizz_historia),
                getString(R.string.longislandtea_historia),
                getString(R.string.torontodaiquiri_historia),
                getString(R.string.lamansion_historia),
                getString(R.string.oldcuban_historia),
                getString(R.string.caipirina_historia),
                getString(R.string.maitai_historia),
                getString(R.string.sieteonrockhistoria),
                getString(R.string.frambuesaalbahaca_historia),
                getString(R.string.havanagreen_historia),
                getString(R.string.colaespecial_historia),
                getString(R.string.sietemulata_historia),
                getString(R.string.bellomonte_historia),
                getString(R.string.palmera_historia),
                getString(R.string.ernesthemingueyespecial_historia),
                getString(R.string.pinacolada_historia),
                getString(R.string.mojito_historia),
                getString(R.string.floriditadaiquiri_historia),
                getString(R.string.cubalibre_historia),
                getString(R.string.elnacional_historia),
                getString(R.string.canchanchara_historia),
                getString(R.string.sietepresidente_historia),
                getString(R.string.grapefruit_historia),
                getString(R.string.sietenaranja_historia),
                getString(R.string.naranjaycafe_historia),
                getString(R.string.sietemiel_historia),
                getString(R.string.sietepina_historia),
                getString(R.string.naranjachocolate_historia),
                getString(R.string.cultoalavida_historia),
                getString(R.string.daiquirimulata_historia),
                getString(R.string.sieteginger_historia),
                getString(R.string.frozenraspberry_historia)
        };

        // Index i of nombres, historia and this array describe the same cocktail, so all three
        // keep the same order and length (38 entries each).
        int avator[] = obteneraAvator();


        // Preferencias guardadas de la app
        mispreferencias = getSharedPreferences("nombreXML_con_preferencias", MODE_PRIVATE);
        // File name and keys are shared with GuardarPreferencias, onBackPressed and Splashscreen;
        // keys never saved default to true.
        salirAlert = mispreferencias.getBoolean("activadoSalir", true);

        // seteo el toolbar como action bar.
        appbar = findViewById(R.id.toolbar);
        setSupportActionBar(appbar);
        // With the menu icon as the home indicator, the home button (android.R.id.home in
        // onOptionsItemSelected) opens the drawer instead of navigating up.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menuprincipal);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Views de mas.
        aSwitchSplashScreen= findViewById(R.id.switch1);
        // These lookups search the activity layout; settingDialogo later rebinds both fields to
        // the switches inside its dialog before they are read.
        aSwitchSalir = findViewById(R.id.switch2);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Recycler view
        recyclerView = findViewById(R.id.miRecyclerView);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter updates do not change its own size, so it can skip a
        // full relayout when the list changes.
        recyclerView.setHasFixedSize(true);


        mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        menuFlotante = findViewById(R.id.menuFloat);

        // Tapping outside the expanded floating menu collapses it.
        menuFlotante.setClosedOnTouchOutside(true);


        // Agregar nombre y la imagen a la lista de Coctels
        int contador =0;
        // The local contador shadows the back-press field, which stays 0. Each name is paired by
        // index, e.g. index 22 joins the mojito name, its history and mojitoavator; a shorter
        // historia or avator array would throw ArrayIndexOutOfBoundsException.
        for( String Nombre : nombres){
            coctels.add(new Coctel(Nombre,historia[contador],avator[contador]));
            contador++;
        }

        // Recycler View
        recyclerViewCoctelAdapter = new RecyclerViewCoctelAdapter(coctels);
        // The adapter starts with the full list; onQueryTextChange later passes it filtered lists
        // through asignarFiltro.
        recyclerView.setAdapter(recyclerViewCoctelAdapter);

        // Control para cuando se carga el Navegador.
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    // Routes each drawer item to its action; an id with no branch does nothing
                    // else but is still checked and the drawer still closes. Returning true keeps
                    // the item shown as selected.
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        // set item as selected to persist highlight
                        menuItem.setChecked(true);
                        int id = menuItem.getItemId();
                        if (id == R.id.compartirApp) compartirApp();
                        else if (id == R.id.calificarappId) calificarApp();
                        else if (id == R.id.button_donar){
                            // Donating needs the network: with no active connection the user is
                            // offered Wi-Fi or mobile settings instead of the Donar screen.
                            if (hayConexion()){
                                Intent intent = new Intent(getApplicationContext(),Donar.class);
                                startActivity(intent);
                            }
                            else preguntarWifi();
                        }
                        else if (id == R.id.button_about) acercaDe();
                        else if (id == R.id.recomendacion) enviarRecomendacion();
                        else if (id == R.id.setting) settingDialogo();
                        mDrawerLayout.closeDrawers();
                        return true;
                    }
                }
        );

        // Animacion para ocultar en FloatinActionMenu al hacer scroll.
        ocultarFabOnScrollRecycler();

    }

    /**
     * Called once from onCreate; each extra call would add another scroll listener.
     */
    public void ocultarFabOnScrollRecycler(){

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 means the list moved toward later items, so the button hides; dy < 0
                // shows it again; dy == 0 leaves it alone. This is the only path here that brings
                // the button back after onQueryTextChange hides it.
                if (dy > 0)
                    menuFlotante.hideMenuButton(true);
                if (dy < 0)
                    menuFlotante.showMenuButton(true);

                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The (View) signature fits an XML onClick handler; the page opens in whatever app handles
     * ACTION_VIEW for the URL.
     */
    public void getOpenFacebookIntent(View view) {
        String url = "https://www.facebook.com/example-page/";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

    }
    /**
     * Same pattern as getOpenFacebookIntent, for another profile URL.
     */
    public void getOpenGooglePlusIntent(View view){
        String url = "https://plus.google.com/b/000000000000000000000/000000000000000000000";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

    }
    /**
     * Same pattern as getOpenFacebookIntent, for another profile URL.
     */
    public void getOpenInstagranIntent(View view){

        String url = "https://www.instagram.com/example_account/";
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }


    /**
     * Shows the settings layout in a dialog whose two switches load the stored values and save
     * both of them on every click.
     */
    public void settingDialogo(){

        AlertDialog.Builder alertSetting = new AlertDialog.Builder(this);
        View v = getLayoutInflater().inflate(R.layout.activity_setting,null);
        alertSetting.setView(v);

        aSwitchSplashScreen= v.findViewById(R.id.switch1);
        aSwitchSalir = v.findViewById(R.id.switch2);

        // Must run after the rebinding above, so the dialog's switches show the stored values
        // before any click can save them.
        CargarPreferencias();
        aSwitchSplashScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click saves both switches, so the stored pair always matches the dialog as
                // a whole.
                GuardarPreferencias();
                Toast.makeText(getApplicationContext(),getString(R.string.preferencia_guardada),Toast.LENGTH_SHORT).show();
            }
        });
        aSwitchSalir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GuardarPreferencias();
                Toast.makeText(getApplicationContext(),getString(R.string.preferencia_guardada),Toast.LENGTH_SHORT).show();

            }
        });
        alertSetting.setTitle(R.string.action_settings);
        AlertDialog dialogoSetting = alertSetting.create();
        dialogoSetting.show();


    }

    /**
     * Precondition: both switch fields point at real views, which settingDialogo ensures; keys
     * never saved appear checked.
     */
    public void CargarPreferencias() {
        aSwitchSplashScreen.setChecked(mispreferencias.getBoolean("activado", true));
        aSwitchSalir.setChecked(mispreferencias.getBoolean("activadoSalir", true));
    }

    public void GuardarPreferencias() {

        // This local shadows the field but opens the same preference file.
        SharedPreferences mispreferencias = getSharedPreferences("nombreXML_con_preferencias", MODE_PRIVATE);
        SharedPreferences.Editor editor = mispreferencias.edit();

        switch1 = aSwitchSplashScreen.isChecked();
        switch2 = aSwitchSalir.isChecked();

        editor.putBoolean("activado",switch1);
        editor.putBoolean("activadoSalir",switch2);

        // apply() updates the in-memory preferences at once and writes the file in the background,
        // so a back press right after already sees the new value.
        editor.apply();

    }

    /**
     * Returns false when getActiveNetworkInfo gives null (no active network), and true while a
     * network is connected or still connecting.
     */
    public  boolean hayConexion(){
        boolean hayconexion = false;
        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            hayconexion = true;
        }
        return hayconexion;
    }

    public void preguntarWifi() {
        AlertDialog.Builder alerta = new AlertDialog.Builder(this);
        CharSequence[] secuencia = {getString(R.string.wifi),getString(R.string.red_movil)};
        alerta.setTitle("Seleccione una conexión");
        // -1 preselects no item. Index 0 opens Wi-Fi settings and the only other index, 1, opens
        // the data roaming settings screen; either way the dialog is cancelled afterwards.
        alerta.setSingleChoiceItems(secuencia, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    Toast.makeText(getApplicationContext(),"SElECCIONE RED WIFI", Toast.LENGTH_LONG).show();
                    dialog.cancel();
                } else {
                    startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
                    Toast.makeText(getApplicationContext(),"ABRIENDO RED MÓVIL", Toast.LENGTH_LONG).show();
                    dialog.cancel();
                }

            }
        });
        android.app.AlertDialog Dialogo = alerta.create();
        Dialogo.show();

    }


    /**
     * The message stacks the app name followed by versionName, then the andsoft string and the
     * rights text, each on its own line.
     */
    public void acercaDe() {

        String versionName = "Amazing Cocktails";
        android.support.v7.app.AlertDialog.Builder acercaDe = new android.support.v7.app.AlertDialog.Builder(this);
        acercaDe.setIcon(R.mipmap.ic_launcher);
        acercaDe.setTitle(R.string.about_text);
        acercaDe.setMessage(getText(R.string.app_name) + " " + versionName + "\n" + getText(R.string.andsoft) + "\n" + getText(R.string.todos_derechos_reservados) + "\n");
        android.support.v7.app.AlertDialog Dialogo = acercaDe.create();
        Dialogo.setCanceledOnTouchOutside(true);
        Dialogo.show();
    }

    /**
     * The dialog is cancelable and has only a positive button, which opens the app's store listing
     * through ACTION_VIEW.
     */
    public void calificarApp(){
        android.support.v7.app.AlertDialog.Builder calificarApp = new android.support.v7.app.AlertDialog.Builder(this);
        calificarApp.setIcon(R.mipmap.ic_launcher);
        calificarApp.setTitle(R.string.tittleValorarApp);
        calificarApp.setMessage(R.string.comentario_valorar_app);
        calificarApp.setCancelable(true);

        calificarApp.setPositiveButton(R.string.valorar, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=YOUR_APP_ID")));
            }
        });
        android.support.v7.app.AlertDialog Dialogo = calificarApp.create();
        Dialogo.show();
    }

    /**
     * Wraps the send intent in a chooser so the user picks the sharing app; the store link travels
     * as the message text.
     */
    public void compartirApp(){
        String urlApp="https://play.google.com/store/apps/details?id=YOUR_APP_ID";
        Intent intent=new Intent(android.content.Intent.ACTION_SEND);
        intent.setData(Uri.parse("mailto:"));
        intent.setType("text/html");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, "");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "¡Mira esta App!");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, urlApp);
        startActivity(Intent.createChooser(intent, getString( R.string.enviarCorreo)));

    }

    /**
     * A mailto: URI with ACTION_SENDTO addresses the message to the recommendations email from
     * resources, with a fixed subject.
     */
    public void enviarRecomendacion(){
        Intent  intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/html");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email_de_recomendaciones)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.recomendacionApp));
        startActivity(Intent.createChooser(intent, getString(R.string.enviarCorreo)));
    }

    /**
     * Order must match the nombres and historia arrays in onCreate; entries 8, 18 and 19 share the
     * generic noavator drawable.
     */
    private int[] obteneraAvator() {

        int[] avatorCoctel = {
                R.drawable.pinadeplataavator,
                R.drawable.islapinoavator,
                R.drawable.saocoavator,
                R.drawable.santiagoavator,
                R.drawable.roncollinavator,
                R.drawable.pineapletwistavator,
                R.drawable.ronfizzavator,
                R.drawable.longteaavator,
                R.drawable.noavator,
                R.drawable.mansionavator,

                R.drawable.oldcubanavator,
                R.drawable.caipirinaavator,
                R.drawable.maitaiavator,
                R.drawable.sieterocaavator,
                R.drawable.frambuesaalbacaavator,
                R.drawable.havanagreenavator,
                R.drawable.colaespecialavator,
                R.drawable.sietemulataavator,
                R.drawable.noavator,
                R.drawable.noavator,

                R.drawable.ernestavator,
                R.drawable.pinacoladaavator,
                R.drawable.mojitoavator,
                R.drawable.daiquiriavator,
                R.drawable.cubalibreavator,
                R.drawable.elnacionalavator,
                R.drawable.canchancharaavator,
                R.drawable.sietepresidenteavator,
                R.drawable.grapefruitcinamonavator,
                R.drawable.sietanaranjaavator,

                R.drawable.orangecoffeeavator,
                R.drawable.sietemielavator,
                R.drawable.sietepinaavator,
                R.drawable.orangechocolateavator,
                R.drawable.cultoalavidaavator,
                R.drawable.daiquirimulataavator,
                R.drawable.sietegingeravator,
                R.drawable.frozenfresaavator
        };

       return avatorCoctel;

    }

    /**
     * Returns true for every item, unlisted ids included, so the event always counts as handled.
     * The buscarId case only shows a toast; the real search runs through the SearchView set up in
     * onCreateOptionsMenu.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()){
            case android.R.id.home:
                mDrawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.buscarId:
                Toast.makeText(this,"Buscar...",Toast.LENGTH_SHORT).show();
                break;
            case R.id.setting:
                settingDialogo();
                break;
            case R.id.acerca_del_coctel:
                acercaDe();
                break;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.desbordamiento_main, menu);
        MenuItem menuItem = menu.findItem(R.id.buscarId);
        // The search item's action view is a SearchView; registering this activity sends each
        // keystroke to onQueryTextChange.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menuItem);
        searchView.setOnQueryTextListener(this);
        return true;

    }

    /**
     * Returning false leaves submit to the SearchView's default handling; the list is already
     * filtered on every change.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Case-insensitive substring match over the full coctels list; e.g. "MOJ" becomes "moj" and
     * keeps every name containing it, while an empty query matches all names and restores the
     * whole list. The floating menu hides on each change.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        menuFlotante.hideMenuButton(true);

        newText = newText.toLowerCase();
        ArrayList<Coctel> nuevaListaCoctel = new ArrayList<>();
        for (Coctel coctel : coctels){
            String nombre = coctel.getNombre().toLowerCase();
            if (nombre.contains(newText))
                nuevaListaCoctel.add(coctel);
        }
        recyclerViewCoctelAdapter.asignarFiltro(nuevaListaCoctel);
        return true;
    }

    /**
     * Reads activadoSalir fresh on each press, so a change in the settings dialog applies at once.
     * An open drawer is just closed. If the key is false, a dialog asks before finish(). If it is
     * true, the first press shows a toast and the second finishes the activity.
     */
    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        mispreferencias = getSharedPreferences("nombreXML_con_preferencias", MODE_PRIVATE);
        boolean salirConToast= mispreferencias.getBoolean("activadoSalir",true);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        } else if (!salirConToast) {

            android.support.v7.app.AlertDialog.Builder alertSalir = new android.support.v7.app.AlertDialog.Builder(this);
            alertSalir.setIcon(R.mipmap.ic_launcher);
            alertSalir.setTitle(R.string.app_name);
            alertSalir.setMessage(getText(R.string.deseasalir));
            alertSalir.setPositiveButton(getText(R.string.si), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            alertSalir.setNegativeButton(getText(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            android.support.v7.app.AlertDialog DialogoSalir = alertSalir.create();
            DialogoSalir.show();
        }else{
            if (contador < 1) {
                Toast.makeText(this, R.string.activadoAlert, Toast.LENGTH_SHORT).show();
                contador++;
            } else {
                finish();
            }
            // Every press in this branch starts its own 3-second timer. For example, presses at 0
            // s and 2 s exit, but presses at 0 s and 4 s only show the toast twice, because the
            // first timer reset contador at 3 s.
            new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    contador = 0;
                }
            }.start();

        }

    }


}
