/*
 * Screen shown after a failed request. Its retry button runs CheckNetwork in the background, which
 * shows a progress bar, waits 1000 ms, and then either hides the bar when offline or, after 500 ms
 * more, opens Main if Globals is initialized or Splash if not. Either route clears the stack and
 * finishes this screen. Back sends the whole task to the background instead of returning to the
 * screen that failed.
 */
package com.c3.connect;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

public class NetworkError extends Activity {

    private ProgressBar progressBar;
    private Globals globals;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.network_error);

        // Get app globals
        globals = (Globals) getApplicationContext();

        final Button btnNetworkError = findViewById(R.id.btnNetworkError);
        progressBar = findViewById(R.id.progressNetworkError);
        // The bar stays hidden until a retry starts.
        progressBar.setVisibility(View.INVISIBLE);

        btnNetworkError.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Each tap starts a new task instance; any exception from starting it is
                    // ignored.
                    new CheckNetwork().execute("");
                } catch (Exception e) {

                }
            }
        });
    }

    private class CheckNetwork extends AsyncTask<String, Integer, Integer> {

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Integer doInBackground(String... arg0) {
            final NetworkStatus networkState = NetworkStatus.getInstance(getApplication());
            if (networkState.isOnline(NetworkError.this.getApplication())) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        protected void onPostExecute(final Integer result) {
            // Give the animation a chance to show briefly
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Check online status
                    if (result == 0) {
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        // Check app status and redirect back in
                        if (globals.getIsInitialized()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    Intent i = new Intent(NetworkError.this, Main.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // NEW_TASK plus CLEAR_TOP starts the target fresh, with the
                                    // activities above it removed.
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                    finish();
                                }
                            }, 500);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    progressBar.setVisibility(View.INVISIBLE);
                                    Intent i = new Intent(NetworkError.this, Splash.class);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                    finish();
                                }
                            }, 500);
                        }
                    }
                }
            }, 1000);
        }
    }

    @Override
    public void onBackPressed() {
        // Exit app
        moveTaskToBack(true);
    }
}
