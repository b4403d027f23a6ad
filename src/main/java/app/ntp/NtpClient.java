/*
 * Runs one NTP client exchange per call(): it opens a UDP socket the first time and reuses it
 * afterwards, sends a 48-byte request with the current time as its transmit timestamp, and blocks
 * until a reply arrives. It rejects any reply that does not echo that timestamp. It then derives
 * round-trip delay and clock offset into a TimeInfo and records notes for degenerate packets.
 * close() cancels the future, closes the socket and clears the opened flag, so the next call()
 * opens a new socket.
 */
package app.ntp;

import net.DatagramClient;
import ntp.NtpPacket;
import ntp.NtpSession;
import ntp.TimeInfo;
import ntp.TimestampUtil;

import java.io.Closeable;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class NtpClient implements Callable, Closeable {
   public final NtpSession state = new NtpSession();
   public final InetAddress address;
   public Future future;

   public NtpClient(InetAddress address) {
      Charset.defaultCharset();
      this.state.socket = null;
      this.state.opened = false;
      this.state.mode = DatagramClient.DEFAULT_MODE;
      // Version 3 is written into the header's version bits at 221.
      this.state.version = 3;
      this.address = address;
   }

   @Override
   public final Object call() throws IOException {
      NtpSession session = this.state;
      if (!session.opened) {
         session.mode.getClass();
         DatagramSocket socket;
         session.socket = socket = new DatagramSocket();
         // A timeout of 0 means receive waits indefinitely for the server.
         socket.setSoTimeout(0);
         session.opened = true;
      }

      // The request is a standard 48-byte NTP header; bytes not set below stay zero.
      byte[] request = new byte[48];
      // Mask 248 clears the low three bits, which are then set to mode 3 (client).
      request[0] = (byte)(request[0] & 248 | 3);
      // Mask 199 clears bits 3 to 5, which then take the version: 3 << 3 = 24, so the first byte
      // becomes 24 | 3 = 27.
      request[0] = (byte)(request[0] & 199 | (session.version & 7) << 3);
      DatagramPacket requestPacket = new DatagramPacket(request, request.length);
      requestPacket.setPort(123);
      requestPacket.setAddress(this.address);
      requestPacket.setPort(123);
      NtpPacket response = new NtpPacket();
      DatagramPacket responsePacket;
      synchronized(response) {
         if (response.packet == null) {
            byte[] buffer = response.buffer;
            response.packet = new DatagramPacket(buffer, buffer.length);
            response.packet.setPort(123);
         }

         responsePacket = response.packet;
      }

      long now = System.currentTimeMillis();
      // NTP seconds count from 1900 until the 2036 rollover, from 2036 afterwards
      boolean firstEra = now < 2085978496000L;
      // In the first era, subtracting the negative constant adds the 2208988800 s between 1900 and
      // 1970. Later times are measured from the rollover instead: 2^32 − 2208988800 = 2085978496 s
      // after 1970.
      long ntpMillis = now - (firstEra ? -2208988800000L : 2085978496000L);
      long seconds = ntpMillis / 1000L;
      // The high 32 bits hold seconds and the low 32 bits a binary fraction of a second. For
      // example, 500 ms gives 500 × 4294967296 / 1000 = 2147483648, which is half of 2^32.
      long transmitTime = (firstEra ? seconds | 0x80000000L : seconds) << 32 | ntpMillis % 1000L * 4294967296L / 1000L;
      long bits = transmitTime;

      // The timestamp is written big-endian into bytes 40 to 47, the transmit field.
      for(int index = 7; index >= 0; --index) {
         request[40 + index] = (byte)((int)(255L & bits));
         bits >>>= 8;
      }

      session.socket.send(requestPacket);
      session.socket.receive(responsePacket);
      long receiveTime = System.currentTimeMillis();
      // A server copies the client's transmit time into the originate field at offset 24, so a
      // mismatch marks a reply that does not belong to this request.
      if (transmitTime != response.field(24).value) {
         throw new IOException("Originate time does not match the request");
      }

      // receiveTime is passed in; the calculation below reads info.destinationTime.
      TimeInfo info = new TimeInfo(response, receiveTime);
      // The details are computed once; the flag stops a second pass.
      if (!info.detailsComputed) {
         info.detailsComputed = true;
         if (info.notes == null) {
            info.notes = new ArrayList<>();
         }

         NtpPacket packet = info.packet;
         long originateNtp = packet.field(24).value;
         long originateTime = TimestampUtil.toMillis(originateNtp);
         long receiveNtp = packet.field(32).value;
         long serverReceiveTime = TimestampUtil.toMillis(receiveNtp);
         long transmitNtp = packet.field(40).value;
         long serverTransmitTime = TimestampUtil.toMillis(transmitNtp);
         long delay = 0L;
         long destinationTime = info.destinationTime;
         // Without an originate time no delay can be found, and an offset is only possible when a
         // server transmit time exists.
         if (originateNtp == 0L) {
            if (transmitNtp != 0L) {
               info.offset = serverTransmitTime - destinationTime;
               info.notes.add("Error: zero orig time -- cannot compute delay");
            } else {
               info.notes.add("Error: zero orig time -- cannot compute delay/offset");
            }
         } else if (receiveNtp != 0L && transmitNtp != 0L) {
            // Example: originate 1000, server receive 1040, server transmit 1042 and destination
            // 1100 give roundTrip 100, processing 2, delay 98. The offset is ((1042 − 1100) +
            // (1040 − 1000)) / 2 = −9.
            long roundTrip = destinationTime - originateTime;
            if (serverTransmitTime < serverReceiveTime) {
               info.notes.add("Error: xmitTime < rcvTime");
               delay = roundTrip;
            } else {
               long processingTime = serverTransmitTime - serverReceiveTime;
               if (processingTime <= roundTrip) {
                  delay = roundTrip - processingTime;
               } else if (processingTime - roundTrip == 1L) {
                  if (roundTrip != 0L) {
                     info.notes.add("Info: processing time > total network time by 1 ms -> assume zero delay");
                  } else {
                     delay = roundTrip;
                  }
               } else {
                  info.notes.add("Warning: processing time > total network time");
                  delay = roundTrip;
               }
            }

            info.delay = delay;
            if (originateTime > destinationTime) {
               info.notes.add("Error: OrigTime > DestRcvTime");
            }

            // Long division truncates toward zero, so an odd sum loses half a millisecond.
            info.offset = (serverTransmitTime - destinationTime + (serverReceiveTime - originateTime)) / 2L;
         } else {
            // With only one server timestamp present, the delay is set only if originate is not
            // after destination, and the offset uses whichever timestamp pair is available.
            info.notes.add("Warning: zero rcvNtpTime or xmitNtpTime");
            if (originateTime > destinationTime) {
               info.notes.add("Error: OrigTime > DestRcvTime");
            } else {
               info.delay = destinationTime - originateTime;
            }

            if (receiveNtp != 0L) {
               info.offset = serverReceiveTime - originateTime;
            } else if (transmitNtp != 0L) {
               info.offset = serverTransmitTime - destinationTime;
            }
         }
      }

      return info;
   }

   @Override
   public final void close() {
      // The future is assigned outside this class and must be set before close is called.
      this.future.cancel(true);
      DatagramClient client = this.state;
      DatagramSocket socket = client.socket;
      if (socket != null) {
         socket.close();
      }

      // Clearing opened makes the next call() create a new socket.
      client.socket = null;
      client.opened = false;
   }
}
