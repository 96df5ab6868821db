// Stand-in for the tutorial library's TutorialActivity, which no registry reached here serves:
// only what the app's Tutorial calls, with its views made in code.
package com.hololo.tutorial.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the added steps one at a time. The button goes to the next step; on the last one it
 * calls finishTutorial().
 */
public class TutorialActivity extends Activity implements View.OnClickListener {
    private final ArrayList<Step> steps = new ArrayList<>();
    private int actual;
    private LinearLayout pantalla;
    private TextView titulo;
    private TextView contenido;
    private ImageView imagen;
    private Button boton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pantalla = new LinearLayout(this);
        pantalla.setOrientation(LinearLayout.VERTICAL);
        pantalla.setGravity(Gravity.CENTER);
        titulo = new TextView(this);
        titulo.setTextSize(24);
        contenido = new TextView(this);
        imagen = new ImageView(this);
        boton = new Button(this);
        boton.setOnClickListener(this);
        for (TextView texto : new TextView[]{titulo, contenido}) {
            texto.setTextColor(Color.WHITE);
            texto.setGravity(Gravity.CENTER);
        }
        pantalla.addView(imagen);
        pantalla.addView(titulo);
        pantalla.addView(contenido);
        pantalla.addView(boton);
        setContentView(pantalla);
    }

    public void addFragment(Step step) {
        steps.add(step);
        mostrar();
    }

    private void mostrar() {
        Step step = steps.get(actual);
        titulo.setText(step.title);
        contenido.setText(step.content);
        imagen.setImageResource(step.drawable);
        pantalla.setBackgroundColor(step.backgroundColor);
        boton.setText(actual < steps.size() - 1 ? "Siguiente" : "Terminar");
    }

    @Override
    public void onClick(View v) {
        if (actual < steps.size() - 1) {
            actual++;
            mostrar();
        } else {
            finishTutorial();
        }
    }

    public void finishTutorial() {
        finish();
    }
}
