/*
 * Builds the collapsed and expanded RemoteViews for a followed-flight notification from a Flight,
 * choosing a dark or light layout variant from the device's current night-mode setting. Each call
 * inflates a fresh layout and fills its text views and airline logo, and the expanded form also
 * fills or removes the progress bar.
 */
package com.draritia.radarbox.FF;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.draritia.radarbox.R;

public class LayoutManager {
  private final Context context;

  /**
   * Masks uiMode down to its night bits, so a device with night mode off or undefined gets the
   * light layouts.
   */
  private boolean isDarkMode() {
    return (context.getResources().getConfiguration().uiMode
          & Configuration.UI_MODE_NIGHT_MASK)
          == Configuration.UI_MODE_NIGHT_YES;
  }

  public LayoutManager(Context context) {
    this.context = context;
  }

  public RemoteViews getCollapsedLayout(Flight flight) {
    // Dark mode is checked again on every call, so a theme change shows up in the next layout
    // built.
    int layoutId = isDarkMode() ? R.layout.follow_flight_notification_collapsed_dark : R.layout.follow_flight_notification_collapsed;
    RemoteViews layout = inflateLayout(layoutId);
    layout.setTextViewText(R.id.flight_number, flight.getFlightNumber());
    layout.setTextViewText(R.id.route_label, flight.getRouteLabel());
    layout.setTextViewText(R.id.status_label, flight.getStatusLabel());
    Bitmap squareLogo = flight.getAirlineLogoBitmap();
    // With no logo bitmap the layout keeps whatever image its XML declares.
    if (squareLogo != null) {
      layout.setImageViewBitmap(R.id.airline_logo, squareLogo);
    }
    return layout;
  }

  public RemoteViews getExpandedLayout(Flight flight) {
    int layoutId = isDarkMode() ? R.layout.follow_flight_notification_expanded_dark : R.layout.follow_flight_notification_expanded;
    RemoteViews layout = inflateLayout(layoutId);
    layout.setTextViewText(R.id.arrival_time, flight.getArrivalTime());

    layout.setTextViewText(R.id.departure_time, flight.getDepartureTime());
    layout.setTextViewText(R.id.destination_airport_code, flight.getDestinationAirportCode());
    layout.setTextViewText(R.id.destination_city, flight.getDestinationCity());
    layout.setTextViewText(R.id.destination_timezone, flight.getDestinationTimezone());
    layout.setTextViewText(R.id.flight_number, flight.getFlightNumber());
    layout.setTextViewText(R.id.origin_airport_code, flight.getOriginAirportCode());
    layout.setTextViewText(R.id.origin_city, flight.getOriginCity());
    layout.setTextViewText(R.id.origin_timezone, flight.getOriginTimezone());
    layout.setTextViewText(R.id.status_label, flight.getStatusLabel());
    if (flight.getProgress() == null) {
      // Remove progress bar completely if there isn't a progress value
      layout.removeAllViews(R.id.progress_wrapper);
    } else {
      // The maximum is 100, so getProgress is read as a percentage of a determinate bar; for
      // example 42 fills 42 percent of it.
      layout.setProgressBar(R.id.progress, 100, flight.getProgress(), false);
    }

    Bitmap squareLogo = flight.getAirlineLogoBitmap();
    if (squareLogo != null) {
      layout.setImageViewBitmap(R.id.airline_logo, squareLogo);
    }
    return layout;
  }

  private RemoteViews inflateLayout(int layoutId) {
    String packageName = context.getPackageName();
    // RemoteViews name the layout by package name and resource id because the notification is
    // drawn outside this app's process.
    return new RemoteViews(packageName, layoutId);
  }
}
