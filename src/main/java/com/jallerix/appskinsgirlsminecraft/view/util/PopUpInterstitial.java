package com.jallerix.appskinsgirlsminecraft.view.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clase encargada de crear la ventana publicitaria deslizable
 */
public class PopUpInterstitial extends Activity {

    //Declaración de atributos
    WebView webView;
    private String urlInterstitial;
    private int activeInterstitial;
    ImageButton ibCerrar;
    Context context;

    /**
     * Static and mutable: addJsonInterstitial rewrites both fields, and PubliJalleRix reads
     * INTERSTITIAL_URL; both start at this flavor's values, so it reads the same URL whether or not
     * this activity has run before.
     */
    public static String PACKAGE_NAME = "com.jallerix.appskinsminecraft";
    public static String INTERSTITIAL_URL = "https://ads.example/android/publi/inter.php?id=" + PACKAGE_NAME;

    /**
     * Función onCreate que depende de la clase Activity
     * Se configura el botón de cierre y la ventana a pantalla completa
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_interstitial);

        //Se obtienen las medidas de la pantalla
        DisplayMetrics dm = new DisplayMetrics();
        // The metrics are read but not used afterwards.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ibCerrar = (ImageButton) findViewById(R.id.ib_close);

        //Listener para el ImageButton
        ibCerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //Configuración para hacer la vista fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Instertar el json del activo
        addJsonInterstitial();
    }

    /**
     * Función que se encarga de mostrar en el WebView los datos recogidos del servidor
     */
    private void addJsonInterstitial() {
        //Se elige el paquete según el sabor de compilación
        if (BuildConfig.FLAVOR.equals("jallerix")) {
            PopUpInterstitial.PACKAGE_NAME = "com.jallerix.appskinsminecraft";
            PopUpInterstitial.INTERSTITIAL_URL = "https://ads.example/android/publi/inter.php?id=" + PopUpInterstitial.PACKAGE_NAME;
        } else if (BuildConfig.FLAVOR.equals("papercraft")) {
            PopUpInterstitial.PACKAGE_NAME = "com.jallerix.papercraftminecraft";
            PopUpInterstitial.INTERSTITIAL_URL = "https://ads.example/android/publi/inter.php?id=" + PopUpInterstitial.PACKAGE_NAME;
        } else {
            PopUpInterstitial.PACKAGE_NAME = "com.jewel.skinsforminecraft";
            PopUpInterstitial.INTERSTITIAL_URL = "https://ads.example/android/publi/inter.php?id=" + PopUpInterstitial.PACKAGE_NAME;
        }
        webView = (WebView) findViewById(R.id.webview);
        //Se realiza un clear cache para que no se guarde
        webView.clearCache(true);

        //Se consumen los movimientos para que el WebView no haga scroll
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only move events are consumed; taps still reach the page so links inside it
                // work.
                if (event.getAction()==MotionEvent.ACTION_MOVE){
                    return true;
                }
                return false;
            }
        });

        //Se pide al servidor el JSON del interstitial
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(INTERSTITIAL_URL)
                .build();

        // Runs on an OkHttp background thread; a network failure is ignored and the page stays
        // empty.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read as a whole string; a reply that is not valid JSON, or lacks
                    // "active" or "url", ends in the catch and nothing is shown.
                    String responseData = response.body().string();
                    JSONObject json = new JSONObject(responseData);
                    activeInterstitial = json.getInt("active");
                    urlInterstitial = json.getString("url");

                    // WebView must be touched on the UI thread, so loading is posted to it.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (activeInterstitial == 1) {
                                webView.loadUrl(urlInterstitial);
                            }
                        }
                    });

                } catch (JSONException e) {
                    // Something went wrong!
                }
            }
        });
    }
}
