package andsoft.com.cubancocktails;

/**
 * One cocktail of the list: its name, its history and the drawable id of its picture.
 */
public class Coctel {
    private final String nombre;
    private final String historia;
    private final int avator;

    public Coctel(String nombre, String historia, int avator) {
        this.nombre = nombre;
        this.historia = historia;
        this.avator = avator;
    }

    public String getNombre() {
        return nombre;
    }

    public String getHistoria() {
        return historia;
    }

    public int getAvator() {
        return avator;
    }
}
