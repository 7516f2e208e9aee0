package com.draritia.radarbox.FF;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

// Using AsyncTask to download the airline logo
class DownloadImagesTask extends AsyncTask<FlightNotification, Void, Bitmap> {


        FlightNotification flightNotification = null;

        // Get the image from URL Using background Thread
        protected Bitmap doInBackground(FlightNotification... flightNotifications) {
            // Only the first notification passed is handled.
            flightNotification = flightNotifications[0];

            try {
                // A malformed or absent logo URL raises an IOException subtype. The notification
                // then still goes out, without a logo.
                URL url = new URL(flightNotification.getFlight().getAirlineLogoUrl());
                URLConnection connection = url.openConnection();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } catch (IOException e) {
                // download failed, the notification goes out without a logo
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread. A null result clears the logo, and dispatch happens whether
            // or not the download succeeded.
            flightNotification.getFlight().setAirlineLogoBitmap(result);
            flightNotification.dispatch(true);
        }

}
