// Stand-in for React Native's runtime: an event for the JS handler of one view.
package com.facebook.react.uimanager.events;

public abstract class Event<T extends Event> {
  private int viewTag;

  protected Event() {
  }

  protected Event(int viewTag) {
    init(viewTag);
  }

  protected void init(int viewTag) {
    this.viewTag = viewTag;
  }

  public final int getViewTag() {
    return viewTag;
  }

  public abstract String getEventName();

  public abstract void dispatch(RCTEventEmitter rctEventEmitter);
}
