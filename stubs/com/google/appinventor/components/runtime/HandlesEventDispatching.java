// Stand-in for the component runtime's HandlesEventDispatching: what a form does with the events
// of its components.
package com.google.appinventor.components.runtime;

/**
 * The real interface also declares canDispatchEvent.
 */
public interface HandlesEventDispatching {
  /** Runs the handler of the component registered under that name; true if it ran to completion. */
  boolean dispatchEvent(Component component, String registeredComponentName, String eventName, Object[] args);

  /** Runs the handler for every component of the component's kind, if there is one. */
  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
