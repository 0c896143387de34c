/*
 * Gathers location data into LocationContext records and wraps the whole attempt in an Outcome.
 * collectLocation first checks that the repository has entries and that a DispatchHelper
 * availability check passes. It then reads a current context with fetchContext and spends the time
 * left from the request's timeout on collectHistory, putting the current context first in the
 * result list. createContext builds one LocationContext from a Location by calling dispatch three
 * times: for a lookup list, a mock flag and the fix age. Both fetch methods hand a callback to a
 * method resolved through MethodRegistry, and most steps advance the shared static counters
 * sequenceIndex and sequenceOffset.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class LocationCollector {
   /**
    * Paired with cachedCpuTime. getCachedCpuTime counts its calls here to decide when to refresh
    * the cached value.
    */
   public static int callCount;
   public static int cachedCpuTime;
   /**
    * Filled by initKey in the static initializer. decodeString reads it as its offset table, and
    * dispatch passes its byte 7 as the decode keys.
    */
   public static byte[] decodeKey = null;
   /**
    * sequenceIndex and sequenceOffset are kept in the range 0 to 127. Each update sets one of them
    * to the other plus a constant, modulo 128.
    */
   public static int sequenceIndex;
   public static int sequenceOffset;
   /**
    * Returned as-is by dispatch's default branch, and placed first in the argument array of the
    * lookup branch.
    */
   public final DispatchHelper provider;
   /**
    * Only its entries() is read, and only in collectLocation, where an empty result ends the
    * attempt with a NoEntries failure.
    */
   public final ReflectionProbe repository;

   static {
      // The table must exist before any decodeString call, so it is set up here before the
      // counters get their start values.
      initKey();
      sequenceIndex = 0;
      sequenceOffset = 1;
   }

   public LocationCollector(DispatchHelper provider, ReflectionProbe repository) {
      this.provider = provider;
      this.repository = repository;
   }

   // Picks one of the bundled operations from the two key arguments and runs it on args.
   public static Object dispatch(Object[] args, int seedA, int key, int seedB, int seedC, int keyComplement, int seedD) {
      try {
         // By De Morgan's laws, termA is keyComplement & ~key and termB is ~(keyComplement & key).
         // Together with termC and termD, these fold both keys and seedA into the branch selector.
         int notComplement = ~keyComplement;
         int termA = ~(notComplement | key);
         int termB = notComplement | ~key;
         int termC = ~(keyComplement | key) | ~(termB | seedA);
         int termD = ~seedA | termB;
         int mixed = BranchKeys.Mixer.mix(seedB, -157043368, 770105990 * seedC + (keyComplement + key + seedD));
         // A branch value of 1 runs the coordinate lookup, 2 the mock check and 3 the fix age; any
         // other value returns the collector's provider.
         int branch = BranchKeys.Mixer.select(mixed, 1925971968,
               619312264 * seedB + (-227623502 * seedC + (105828275 * seedD
               + (termD * 389 + (termC * -389 + (termA * -778 + (key * 105827886 + (keyComplement * 105828664 + 1394048361))))))),
               261881856,
               -66846720 * mixed + (1950351360 * seedB + (-2121269248 * seedC + (-342360064 * seedD + (657952231 * termD
               + (-657952231 * termC + (-1315904462 * termA + (-1000312294 * key + (315592168 * keyComplement - 1432092672)))))))));
         // The table is read once here, so all three decode paths below use the same array.
         byte[] table = decodeKey;
         Object result;
         if (branch != 1) {
            if (branch != 2) {
               if (branch != 3) {
                  // Returns the collector's provider.
                  LocationCollector collector = (LocationCollector) args[0];
                  int offset = sequenceOffset;
                  // (a ^ b) + ((a & b) << 1) equals a + b. For example, offset 1 gives 0x20 + 2 =
                  // 34, which is 1 + 33.
                  int index = sequenceIndex = ((offset ^ 0x21) + ((offset & 0x21) << 1)) % 128;
                  result = collector.provider;
                  int next = index + 121;
                  sequenceOffset = next % 128;
                  if (next % 2 == 0) {
                     throw null;
                  }
               } else {
                  // Age of the location fix in milliseconds.
                  Location location = (Location) args[0];
                  int offset = sequenceOffset;
                  int step = ((offset | 0x7d) << 1) - (offset ^ 0x7d);
                  sequenceIndex = step % 128;
                  int parity = step % 2;
                  Object wrapped;
                  measured: {
                     try {
                        Long ageMillis;
                        if (parity != 0) {
                           Result.Companion companion = Result.Companion;
                           ageMillis = SystemClock.elapsedRealtimeNanos() * location.getElapsedRealtimeNanos()
                                 | 0xf4240L;
                        } else {
                           Result.Companion companion = Result.Companion;
                           // Subtracting the fix's elapsed-realtime stamp from the current one
                           // gives nanoseconds, and dividing by 1,000,000 gives milliseconds. For
                           // example, 5,000,000,000 minus 2,000,000,000 is 3,000,000,000 ns, or
                           // 3000 ms.
                           ageMillis = (SystemClock.elapsedRealtimeNanos() - location.getElapsedRealtimeNanos())
                                 / 1000000L;
                        }
                        // The value is wrapped as a successful kotlin.Result, so it travels the
                        // same path as a failure below.
                        wrapped = Result.constructor_impl(ageMillis);
                     } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        // Any throwable from reading the clocks or the Location is captured as a
                        // failed Result instead of escaping.
                        wrapped = Result.constructor_impl(ResultKt.createFailure(e));
                        break measured;
                     }
                     int index = sequenceIndex;
                     sequenceOffset = ((index ^ 0x63) + ((index & 0x63) << 1)) % 128;
                  }
                  // The Result becomes an Outcome and is passed through the method registered
                  // under -73145660. That method is invoked with the Outcome as its only argument
                  // and returns an Outcome.
                  Outcome outcome = ResultConversions.toOutcome(wrapped);
                  Outcome checked;
                  try {
                     Object[] callArgs = {outcome};
                     // A cached method is reused. Otherwise it is resolved from an id, a char, a
                     // length, a constant and a decoded name, with a single Outcome parameter.
                     Object method = MethodRegistry.cached(-73145660);
                     if (method == null) {
                        // View.resolveSize(0, 0) returns 0 here, so the id is 1207. The fling
                        // velocity is a small int, so shifting it right by 16 leaves 0, and the
                        // char is 3086.
                        int id = View.resolveSize(0, 0) + 1207;
                        char kind = (char) (3086 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The signum of the elapsed time since boot is 1 on a running device,
                        // which makes the length 52.
                        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 51;
                        byte keyByte = (byte) table[7];
                        byte keyCopy = (byte) keyByte;
                        Object[] decoded = new Object[1];
                        // The same table byte is passed as the length, start and position keys.
                        // The decoded name comes back in decoded[0].
                        decodeString(keyCopy, keyByte, (byte) keyCopy, decoded);
                        method = MethodRegistry.resolve(id, kind, length, 1913077664, (String) decoded[0], new Class[]{Outcome.class});
                     }
                     // The receiver is null, so the resolved method is expected to be static.
                     checked = (Outcome) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable e) {
                     // Method.invoke wraps exceptions from the called method in
                     // InvocationTargetException. Rethrowing the cause lets the original error
                     // reach the caller, and a throwable with no cause is rethrown as it is.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // 0L is the default handed to getOrDefault, so the fix age is read as a number,
                  // or as zero where the checked outcome yields the default.
                  long longValue = ((Number) OutcomeValues.getOrDefault(checked, 0L)).longValue();
                  int current = sequenceOffset;
                  int next = ((current | 0x3b) << 1) - (current ^ 0x3b);
                  sequenceIndex = next % 128;
                  if (next % 2 != 0) {
                     throw null;
                  }
                  result = longValue;
               }
            } else {
               // Whether the location comes from a mock provider.
               Location location = (Location) args[0];
               sequenceIndex = (sequenceOffset + 27) % 128;
               Object wrapped;
               wrappedResult: {
                  Throwable error;
                  failed: {
                     boolean mock;
                     mockRead: {
                        try {
                           Result.Companion companion = Result.Companion;
                           // Location.isMock exists from API 31. Older releases use
                           // isFromMockProvider further down.
                           if (Build.VERSION.SDK_INT >= 31) {
                              mock = location.isMock();
                              break mockRead;
                           }
                        } catch (Throwable e1) {
                           error = e1;
                           break failed;
                        }
                        int step = sequenceOffset + 73;
                        sequenceIndex = step % 128;
                        int parity = step % 2;
                        try {
                           if (parity != 0) {
                              location.isFromMockProvider();
                              throw null;
                           }
                           mock = location.isFromMockProvider();
                        } catch (Throwable e1) {
                           error = e1;
                           break failed;
                        }
                     }
                     try {
                        // The flag is wrapped in a successful Result. A throwable from wrapping
                        // also falls through to the failure path.
                        wrapped = Result.constructor_impl(mock);
                        break wrappedResult;
                     } catch (Throwable e1) {
                        error = e1;
                     }
                  }
                  Result.Companion companion = Result.Companion;
                  // Errors from either mock API are stored as a failed Result, so they never
                  // escape this branch directly.
                  wrapped = Result.constructor_impl(ResultKt.createFailure(error));
               }
               Outcome outcome = ResultConversions.toOutcome(wrapped);
               Outcome checked;
               try {
                  Object[] callArgs = {outcome};
                  Object method = MethodRegistry.cached(-73145660);
                  if (method == null) {
                     // KeyEvent.getDeadChar(0, 0) gives 0 here, so the id is 1207. A positive
                     // global-action timeout makes the char 3087 - 1 = 3086.
                     int id = 1207 - KeyEvent.getDeadChar(0, 0);
                     long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     char kind = (char) (3087
                           - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                     long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                     int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 51;
                     byte keyByte = (byte) table[7];
                     byte keyCopy = (byte) keyByte;
                     Object[] decoded = new Object[1];
                     decodeString(keyCopy, keyByte, (byte) keyCopy, decoded);
                     method = MethodRegistry.resolve(id, kind, length, 1913077664, (String) decoded[0], new Class[]{Outcome.class});
                  }
                  checked = (Outcome) ((Method) method).invoke(null, callArgs);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Boolean.FALSE is the default, so a failed mock check is read as not mocked.
               result = (Boolean) OutcomeValues.getOrDefault(checked, Boolean.FALSE);
               // getClass() throws NullPointerException if the value is null, which enforces a
               // non-null flag.
               result.getClass();
               int next = sequenceIndex + 93;
               sequenceOffset = next % 128;
               if (next % 2 == 0) {
                  throw null;
               }
            }
         } else {
            // Looks up results for the location's coordinates through the provider.
            LocationCollector collector = (LocationCollector) args[0];
            Location location = (Location) args[1];
            // Arrives boxed as an Integer from createContext and is unboxed through Number.
            int maxResults = ((Number) args[2]).intValue();
            int offset = sequenceOffset;
            int step = (offset ^ 5) + ((offset & 5) << 1);
            sequenceIndex = step % 128;
            int parity = step % 2;
            Object wrapped;
            try {
               if (parity != 0) {
                  Result.Companion companion = Result.Companion;
                  Object[] lookupArgs = new Object[4];
                  lookupArgs[0] = collector.provider;
                  double latitude = location.getLatitude();
                  double longitude = location.getLongitude();
                  lookupArgs[1] = latitude;
                  lookupArgs[2] = longitude;
                  lookupArgs[3] = maxResults;
                  int firstSeed = IdGenerator.nextId();
                  int secondSeed = IdGenerator.nextId();
                  Result.constructor_impl((List) DispatchHelper.dispatch(lookupArgs, IdGenerator.nextId(), 1511104542, firstSeed, IdGenerator.nextId(), -1511104538, secondSeed));
                  throw null;
               }
               Result.Companion companion = Result.Companion;
               Object[] lookupArgs = new Object[4];
               lookupArgs[0] = collector.provider;
               double latitude = location.getLatitude();
               double longitude = location.getLongitude();
               lookupArgs[1] = latitude;
               lookupArgs[2] = longitude;
               lookupArgs[3] = maxResults;
               int firstSeed = IdGenerator.nextId();
               int secondSeed = IdGenerator.nextId();
               // The four-element array holds the provider, the latitude, the longitude and the
               // maximum count, in that order. DispatchHelper.dispatch receives it with its own
               // key pair, and its return value is cast to List.
               wrapped = Result.constructor_impl((List) DispatchHelper.dispatch(lookupArgs, IdGenerator.nextId(), 1511104542, firstSeed, IdGenerator.nextId(), -1511104538, secondSeed));
            } catch (Throwable e) {
               Result.Companion companion = Result.Companion;
               // Any throwable from the lookup, including a failed cast, becomes a failed Result.
               wrapped = Result.constructor_impl(ResultKt.createFailure(e));
            }
            Outcome outcome = ResultConversions.toOutcome(wrapped);
            Outcome checked;
            try {
               Object[] callArgs = {outcome};
               Object method = MethodRegistry.cached(-73145660);
               if (method == null) {
                  // Color.blue(0) is 0, so the id is 1207. TextUtils.indexOf("", "") is 0, so the
                  // length is 52, and a positive CPU time gives the char 3086.
                  int id = 1207 - Color.blue(0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  char kind = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3085);
                  int length = TextUtils.indexOf("", "") + 52;
                  byte keyByte = (byte) table[7];
                  byte keyCopy = (byte) keyByte;
                  Object[] decoded = new Object[1];
                  decodeString(keyCopy, keyByte, (byte) keyCopy, decoded);
                  method = MethodRegistry.resolve(id, kind, length, 1913077664, (String) decoded[0], new Class[]{Outcome.class});
               }
               checked = (Outcome) ((Method) method).invoke(null, callArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // An empty list is the default, so a failed lookup still returns a non-null List.
            result = (List) OutcomeValues.getOrDefault(checked, CollectionsKt.emptyList());
            sequenceOffset = (sequenceIndex + 85) % 128;
         }
         return result;
      } catch (Throwable undeclared) {
         // The body can rethrow checked causes from Method.invoke. This catch passes them on
         // through rethrow without declaring them.
         throw rethrow(undeclared);
      }
   }

   // Rebuilds a short name from the encoded table.
   public static void decodeString(byte lengthKey, int startKey, int positionKey, Object[] out) {
      // The position starts at 3 - 2 * positionKey and is incremented before each store, so after
      // the character at index i, the table is read at 4 - 2 * positionKey + i.
      int position = 3 - positionKey * 2;
      int value = 68 - startKey * 3;
      int doubledLength = lengthKey * 2;
      // The output holds 5 - 2 * lengthKey bytes. For example, lengthKey 1 gives 3 bytes, filled
      // at indices 0 to 2, with last equal to 2.
      byte[] chars = new byte[5 - doubledLength];
      int last = 4 - doubledLength;
      int index = -1;
      byte[] table = decodeKey;
      if (table == null) {
         value = position + -last - 6;
      }
      while (true) {
         index++;
         position++;
         chars[index] = (byte) value;
         if (index == last) {
            // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
            // char (b & 0xff).
            out[0] = new String(chars, 0);
            return;
         }
         // Each next character is the previous value minus the table entry at the current
         // position, minus 6.
         value = value + -table[position] - 6;
      }
   }

   /**
    * Reads Process.getElapsedCpuTime only on the first call and on every 5443333rd call, and
    * returns the cached value otherwise. The long is narrowed to int, which keeps only its low 32
    * bits.
    */
   public static int getCachedCpuTime() {
      int count = callCount;
      int remainder = count % 5443333;
      callCount = count + 1;
      if (remainder != 0) {
         return cachedCpuTime;
      }
      return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
   }

   public static void initKey() {
      // This array is the only data decodeString reads, so changing any entry changes every
      // decoded name.
      decodeKey = new byte[]{20, -36, -83, 73, 6, -6, -5, 0};
   }

   /**
    * Returns null when location is null. Otherwise it builds a LocationContext from a lookup list,
    * a mock flag and the fix age, each obtained through dispatch.
    */
   public static final LocationContext createContext(LocationCollector collector, Location location, String source, int maxResults) {
      int offset = sequenceOffset;
      sequenceIndex = ((offset & 0x37) + (offset | 0x37)) % 128;
      // getClass() throws NullPointerException for a null collector before any work is done.
      collector.getClass();
      int current = sequenceOffset;
      int step = current + 1;
      sequenceIndex = step % 128;
      int parity = step % 2;
      LocationContext context = null;
      if (parity != 0) {
         throw null;
      }
      // A null location leaves context null. Apart from counter updates, nothing else runs, and
      // null is returned.
      if (location == null) {
         int next = (current ^ 0x5d) + ((current & 0x5d) << 1);
         sequenceIndex = next % 128;
         if (next % 2 != 0) {
            throw null;
         }
      } else {
         Object[] lookupArgs = new Object[3];
         Integer boxedMaxResults = maxResults;
         lookupArgs[0] = collector;
         lookupArgs[1] = location;
         // The layout matches the three-element array cast by dispatch's lookup path: the
         // collector, the location and the boxed maximum count.
         lookupArgs[2] = boxedMaxResults;
         int seedA = Seeds.Counter.next();
         int seedB = Seeds.Counter.next();
         int seedC = Seeds.Counter.next();
         // Three counter values are taken first, and the fourth is taken inline as the seedB
         // argument. The local named seedB is passed in the seedD position.
         List list = (List) dispatch(lookupArgs, seedA, -1981108525, Seeds.Counter.next(), seedC, 1981108526, seedB);
         Object[] mockArgs = {location};
         int mockSeedA = Seeds.Counter.next();
         int mockSeedB = Seeds.Counter.next();
         int mockSeedC = Seeds.Counter.next();
         boolean mocked = (Boolean) dispatch(mockArgs, mockSeedA, -452820942, Seeds.Counter.next(), mockSeedC, 452820944, mockSeedB);
         Object[] ageArgs = {location};
         int ageSeedA = Seeds.Counter.next();
         int ageSeedB = Seeds.Counter.next();
         int ageSeedC = Seeds.Counter.next();
         // The result is cast to Long and unboxed, so a null result would throw
         // NullPointerException.
         long ageMillis = ((Long) dispatch(ageArgs, ageSeedA, 1170804960, Seeds.Counter.next(), ageSeedC, -1170804957, ageSeedB)).longValue();
         // The source string passes through unchanged, next to the three derived values.
         context = new LocationContext(list, mocked, source, ageMillis);
         int after = sequenceOffset;
         sequenceIndex = (((after | 0x35) << 1) - (after ^ 0x35)) % 128;
      }
      int last = sequenceOffset;
      int next = (last & 0x6d) + (last | 0x6d);
      sequenceIndex = next % 128;
      if (next % 2 != 0) {
         int crash = 22 / 0;
      }
      return context;
   }

   /**
    * The labeled blocks act as early exits. break decided jumps to wrapping the chosen Outcome,
    * break failed jumps to wrapping the caught error, and break noEntries also passes the counter
    * step before wrapping.
    */
   public final Outcome collectLocation(LocationRequest request) {
      sequenceOffset = (sequenceIndex + 105) % 128;
      Object wrapped;
      wrappedResult: {
         Throwable error;
         failed: {
            Outcome outcome;
            decided: {
               noEntries: {
                  boolean enabled;
                  try {
                     Result.Companion companion = Result.Companion;
                     // An empty repository ends the attempt with a NoEntries failure before any
                     // location work starts.
                     if (repository.entries().isEmpty()) {
                        ErrorTypes.NoEntries noEntriesError = ErrorTypes.NoEntries.INSTANCE;
                        outcome = new Failure<>(noEntriesError);
                        break noEntries;
                     }
                     Object[] checkArgs = new Object[0];
                     int seedA = IdGenerator.nextId();
                     int seedB = IdGenerator.nextId();
                     // DispatchHelper.dispatch is called with no arguments, and its Boolean result
                     // decides availability. A false result gives the Unavailable failure.
                     if (!(Boolean) DispatchHelper.dispatch(checkArgs, IdGenerator.nextId(), 603155244, seedA, IdGenerator.nextId(), -603155241, seedB)) {
                        ErrorTypes.Unavailable unavailable = ErrorTypes.Unavailable.INSTANCE;
                        outcome = new Failure<>(unavailable);
                        break decided;
                     }
                     enabled = request.enabled;
                  } catch (Throwable e1) {
                     error = e1;
                     break failed;
                  }
                  int maxResults = request.maxResults;
                  long timeoutMillis = request.timeoutMillis;
                  LocationContext context;
                  Collection history;
                  historyRead: {
                     long remaining;
                     try {
                        // A request with enabled false returns a Disabled failure without reading
                        // any location.
                        if (!enabled) {
                           ErrorTypes.Disabled disabled = ErrorTypes.Disabled.INSTANCE;
                           outcome = new Failure<>(disabled);
                           break decided;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        context = fetchContext(maxResults, timeoutMillis);
                        // The time budget left after fetchContext is start + timeout - now. For
                        // example, a 5000 ms timeout with a fetch that took 1200 ms leaves 3800
                        // ms.
                        remaining = currentTimeMillis + timeoutMillis - System.currentTimeMillis();
                        if (remaining <= 0L) {
                           // When the budget is used up, history is skipped and only the current
                           // context goes into the list.
                           history = CollectionsKt.emptyList();
                           break historyRead;
                        }
                     } catch (Throwable e1) {
                        error = e1;
                        break failed;
                     }
                     int offset = sequenceOffset;
                     sequenceIndex = ((offset ^ 0x75) + ((offset & 0x75) << 1)) % 128;
                     try {
                        // The shortened budget is passed instead of the original timeout, so the
                        // two phases together stay near the request's timeout.
                        history = collectHistory(maxResults, remaining);
                     } catch (Throwable e1) {
                        error = e1;
                        break failed;
                     }
                  }
                  try {
                     Builders.ListBuilder builder = new Builders.ListBuilder(2);
                     ArrayList items = builder.list;
                     items.add(context);
                     // The list starts with the fetchContext result, which can be null, followed
                     // by the history entries in their collected order.
                     builder.addSpread(history.toArray(new LocationContext[0]));
                     List list = CollectionsKt.y(items.toArray(new LocationContext[items.size()]));
                     outcome = new Success<>(list);
                     break decided;
                  } catch (Throwable e1) {
                     error = e1;
                     break failed;
                  }
               }
               sequenceIndex = (sequenceOffset + 25) % 128;
            }
            try {
               wrapped = Result.constructor_impl(outcome);
            } catch (Throwable e1) {
               error = e1;
               break failed;
            }
            sequenceIndex = (sequenceOffset + 11) % 128;
            break wrappedResult;
         }
         Result.Companion companion = Result.Companion;
         wrapped = Result.constructor_impl(ResultKt.createFailure(error));
      }
      // Throwables caught above arrive here as a failed Result and are turned into an Outcome.
      Outcome result = ResultConversions.toOutcome(wrapped);
      if (result instanceof Success) {
         int index = sequenceIndex;
         int step = ((index | 0x1b) << 1) - (index ^ 0x1b);
         sequenceOffset = step % 128;
         if (step % 2 == 0) {
            throw null;
         }
      } else {
         if (!(result instanceof Failure)) {
            // An Outcome that is neither Success nor Failure ends in NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
         }
         // Every Failure reaching this point, whatever its error, is replaced by
         // ErrorTypes.Failed, so callers cannot tell the individual causes apart.
         Throwable e = (Throwable) ((Failure) result).error;
         ErrorTypes.Failed failedError = ErrorTypes.Failed.INSTANCE;
         result = new Failure<>(failedError);
      }
      return ResultConversions.toOutcome(result);
   }

   /**
    * Hands a LocationLambda built with this collector and maxResults to the method registered
    * under 942509419. It returns the LocationContext in the resulting Outcome, with null as the
    * default.
    */
   public final LocationContext fetchContext(int maxResults, long timeoutMillis) {
      try {
         LocationLambda callback = new LocationLambda(this, maxResults);
         Outcome outcome;
         try {
            Object[] callArgs = new Object[6];
            callArgs[5] = null;
            callArgs[4] = 6;
            callArgs[3] = callback;
            callArgs[1] = callArgs[2] = Boolean.FALSE;
            // The array order must match the parameter types below: long, boolean, boolean,
            // Function1, int and Object.
            callArgs[0] = timeoutMillis;
            Object method = MethodRegistry.cached(942509419);
            if (method == null) {
               long uptimeMillis = SystemClock.uptimeMillis();
               // A positive uptime makes the id 848. Shifting the scrollbar fade duration right by
               // 16 gives 0, and complexToFloat(0) is 0.0, so the length is 52.
               int id = 849 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
               char kind = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
               float complexToFloat = TypedValue.complexToFloat(0);
               int length = 52 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
               Class[] types = new Class[6];
               types[0] = long.class;
               Class<Boolean> booleanType = boolean.class;
               Class<Integer> intType = int.class;
               types[1] = booleanType;
               types[2] = booleanType;
               types[3] = Function1.class;
               types[4] = intType;
               types[5] = Object.class;
               method = MethodRegistry.resolve(id, kind, length, -1316401137, "setPivotYN16904", types);
            }
            // The return value is cast to Outcome, which fetchContext relies on to read the
            // context.
            outcome = (Outcome) ((Method) method).invoke(null, callArgs);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // null is the default, so this method can return null. collectLocation then places that
         // null first in its list.
         LocationContext context = OutcomeValues.getOrDefault(outcome, null);
         int step = sequenceIndex + 27;
         sequenceOffset = step % 128;
         if (step % 2 == 0) {
            int crash = 56 / 0;
         }
         return context;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Uses the same resolved method as fetchContext, but with a ProviderLocationsLambda that gets
    * the new list. The invoke result is ignored, and the list is returned afterwards.
    */
   public final ArrayList collectHistory(int maxResults, long timeoutMillis) {
      try {
         ArrayList list = new ArrayList<>();
         // The list is reachable only through this callback during the call, so the returned
         // contents are whatever the callback adds before invoke returns.
         ProviderLocationsLambda callback = new ProviderLocationsLambda(this, maxResults, list);
         try {
            Object[] callArgs = new Object[6];
            callArgs[5] = null;
            callArgs[4] = 6;
            callArgs[3] = callback;
            callArgs[1] = callArgs[2] = Boolean.FALSE;
            callArgs[0] = timeoutMillis;
            Object method = MethodRegistry.cached(942509419);
            if (method == null) {
               int id = Color.red(0) + 848;
               long elapsedRealtime = SystemClock.elapsedRealtime();
               // A positive elapsed time gives the char 0, and Color.red(0) + 848 gives the id
               // 848, the same values fetchContext computes.
               char kind = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
               int length = TextUtils.indexOf("", "") + 52;
               Class[] types = new Class[6];
               types[0] = long.class;
               Class<Boolean> booleanType = boolean.class;
               Class<Integer> intType = int.class;
               types[1] = booleanType;
               types[2] = booleanType;
               types[3] = Function1.class;
               types[4] = intType;
               types[5] = Object.class;
               method = MethodRegistry.resolve(id, kind, length, -1316401137, "setPivotYN16904", types);
            }
            ((Method) method).invoke(null, callArgs);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         sequenceOffset = (sequenceIndex + 83) % 128;
         // The list is returned even when the callback added nothing, so an empty history is an
         // empty list, not null.
         return list;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because of erasure, the unchecked cast to T is not checked at run time, so any throwable
      // leaves without being declared. The RuntimeException return type lets callers write throw
      // rethrow(e).
      throw (T) thrown;
   }
}
