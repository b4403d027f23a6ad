/*
 * Clock facade that holds connection settings (host, timeout, attempts) and asks its factory for a
 * clock, passing itself, on every call except close. Each method then forwards to the clock it was
 * just given. Equality and hashing use the settings, factory and delegate, but not the cached
 * clock.
 */
package app.ntp;

import app.clock.ClockInterface;
import app.networktime.NetworkTimeClock;
import provider.ClockFactory;

import java.util.Objects;

/**
 * Forwards each clock operation to a SystemTimeSync from the factory, storing it in clock first.
 */
public final class DelegatingClock implements ClockInterface {
   public final int attempts;
   public final ClockFactory factory;
   public final String host;
   public final long timeout;
   public NetworkTimeClock delegate;
   public SystemTimeSync clock;

   public DelegatingClock(final ClockFactory factory, final String host, final long timeout, final int attempts) {
      this.factory = factory;
      this.host = host;
      this.timeout = timeout;
      this.attempts = attempts;
   }

   @Override
   public final void invalidate() {
      // invalidate does the same thing as refresh; the new clock's refresh is called, not an
      // invalidate method.
      SystemTimeSync clock = this.factory.createClock(this);
      this.clock = clock;
      clock.refresh();
   }

   @Override
   public final void refresh() {
      SystemTimeSync clock = this.factory.createClock(this);
      this.clock = clock;
      clock.refresh();
   }

   @Override
   public final void close() {
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         // The cached clock is left out, so it never affects equality; these are the same fields
         // that hashCode at 149 hashes.
         return obj != null && this.getClass() == obj.getClass() && this.timeout == ((DelegatingClock)obj).timeout && this.attempts == ((DelegatingClock)obj).attempts && Objects.equals(this.host, ((DelegatingClock)obj).host) && this.factory.equals(((DelegatingClock)obj).factory) && Objects.equals(this.delegate, ((DelegatingClock)obj).delegate);
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(host, timeout, attempts, factory, delegate);
   }

   @Override
   public final boolean isEnabled() {
      SystemTimeSync clock = this.factory.createClock(this);
      this.clock = clock;
      return clock.isEnabled();
   }

   @Override
   public final void setEnabled(boolean enabled) {
      // Only true is forwarded; with false no clock is fetched and nothing is changed.
      if (enabled) {
         SystemTimeSync clock = this.factory.createClock(this);
         this.clock = clock;
         clock.setEnabled(true);
      }
   }

   @Override
   public final long getTimeMillis() {
      // The time comes from whichever clock the factory returns on this particular call.
      SystemTimeSync clock = this.factory.createClock(this);
      this.clock = clock;
      return clock.getTimeMillis();
   }
}
