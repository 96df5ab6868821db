/*
 * Checks, under Robolectric, the cocktail list that MainActivity shows: its count of 38, the name,
 * history and picture at chosen positions, and the toolbar search filter. Each test builds a fresh
 * activity and reads its adapter. Rows are made by calling the adapter's create and bind methods
 * directly, so their content can be read without any layout pass.
 */
package andsoft.com.cubancocktails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListaCoctelesTest {
    private MainActivity activity;
    private RecyclerView.Adapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        adapter = activity.recyclerView.getAdapter();
    }

    /**
     * Builds a detached row for a position: it creates a holder against a throwaway FrameLayout
     * parent, then binds it. This lets any position be read, even one that would be off screen.
     */
    private RecyclerViewCoctelAdapter.CoctelViewHolder fila(int posicion) {
        RecyclerViewCoctelAdapter.CoctelViewHolder holder = (RecyclerViewCoctelAdapter.CoctelViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, posicion);
        return holder;
    }

    private void buscar(String texto) {
        SearchView buscador = (SearchView) activity.toolbar.getMenu().findItem(R.id.buscarId).getActionView();
        // submit is false, so the filtering checked below must come from the activity reacting to
        // text changes, not to a submitted query.
        buscador.setQuery(texto, false);
    }

    @Test
    public void muestraLos38CoctelesEnOrden() {
        assertEquals(38, adapter.getItemCount());
        assertEquals(activity.getString(R.string.pinaplata_nombre), fila(0).nombre.getText().toString());
        assertEquals(activity.getString(R.string.pinaplata_historia), fila(0).historia.getText().toString());
        assertEquals(activity.getString(R.string.sieteonrockhistoria), fila(13).historia.getText().toString());
        assertEquals(activity.getString(R.string.frozenraspberry_nombre), fila(37).nombre.getText().toString());
        // getCreatedFromResId gives the drawable resource id that was set on the ImageView. Row 37
        // must show frozenfresaavator.
        assertEquals(R.drawable.frozenfresaavator, shadowOf(fila(37).avator.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unCoctelSinImagenPropiaMuestraNoavator() {
        assertEquals(activity.getString(R.string.torontodaiquiri_nombre), fila(8).nombre.getText().toString());
        assertEquals(R.drawable.noavator, shadowOf(fila(8).avator.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void laBusquedaFiltraSinDistinguirMayusculas() {
        buscar("MOJITO");
        // The upper-case query still matches two entries, in list order: the pineapple twist
        // mojito at row 0, then the mojito at row 1.
        assertEquals(2, adapter.getItemCount());
        assertEquals(activity.getString(R.string.pineapletwistmojito_nombre), fila(0).nombre.getText().toString());
        assertEquals(activity.getString(R.string.mojito_nombre), fila(1).nombre.getText().toString());

        buscar("xyz");
        assertEquals(0, adapter.getItemCount());

        // An empty query brings back all 38 cocktails, after the "xyz" query had left none.
        buscar("");
        assertEquals(38, adapter.getItemCount());
    }
}
