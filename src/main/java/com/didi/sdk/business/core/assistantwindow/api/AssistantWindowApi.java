/*
 * Callers reach the assistant window through this facade without depending on the implementing
 * module. The first call to getInstance creates the single instance, and its constructor asks the
 * service loader for a provider once. Every method then forwards to that provider, or skips the
 * call when none was found.
 */
package com.didi.sdk.business.core.assistantwindow.api;

/**
 * Singleton facade over the service implementation found by the service loader;
 * every call is a no-op (or returns false) when no implementation is available.
 */
public final class AssistantWindowApi implements AssistantWindowService {
  
  /**
   * Holder is loaded only when this is first called, so the service lookup waits until the API is
   * first used.
   */
  public static final AssistantWindowApi getInstance() {
    return Holder.INSTANCE;
  }
  
  /**
   * This is resolved a single time, when the singleton is built, and never refreshed. If no
   * provider is registered at that moment, the facade stays inert for the life of the process even
   * if one shows up later.
   */
  private final AssistantWindowService delegate = com.didichuxing.foundation.spi.ServiceLoader.load(AssistantWindowService.class).get();

  private AssistantWindowApi() {
  }

  @Override
  public final boolean isVisible() {
    // The && short-circuits, so a missing delegate yields false and is never dereferenced. The
    // other boolean queries use the same pattern.
    return null != delegate && delegate.isVisible();
  }
  
  @Override
  public final boolean isExpanded() {
    return null != delegate && delegate.isExpanded();
  }
  
  @Override
  public final void setActivityCallback(
      AssistantWindowService.ActivityCallback listener) {
    if (null != delegate) {
      delegate.setActivityCallback(listener);
    }
  }
  
  @Override
  public final void removeActivityCallback(
      AssistantWindowService.ActivityCallback listener) {
    if (null != delegate) {
      delegate.removeActivityCallback(listener);
    }
  }
  
  @Override
  public final void hide() {
    if (null != delegate) {
      delegate.hide();
    }
  }
  
  @Override
  public final boolean isHidden() {
    return null != delegate && delegate.isHidden();
  }
  
  @Override
  public final void expand() {
    if (null != delegate) {
      delegate.expand();
    }
  }
  
  @Override
  public final void addActivityCallback(
      AssistantWindowService.ActivityCallback listener) {
    if (null != delegate) {
      delegate.addActivityCallback(listener);
    }
  }
  
  @Override
  public final boolean isAttached() {
    return null != delegate && delegate.isAttached();
  }
  
  @Override
  public final void destroy() {
    if (null != delegate) {
      delegate.destroy();
    }
  }
  
  @Override
  public final void collapse() {
    if (null != delegate) {
      delegate.collapse();
    }
  }
  
  @Override
  public final void addListener(
      com.didi.sdk.business.core.assistantwindow.api.listener.AssistantWindowListener listener) {
    if (null != delegate) {
      delegate.addListener(listener);
    }
  }
  
  /**
   * JVM class initialisation makes creating INSTANCE thread-safe and one-time, with no explicit
   * locking needed.
   */
  private static final class Holder {
    
    static final AssistantWindowApi INSTANCE = new AssistantWindowApi();
  }
}
