/*
 * Parses a short byte record in which one byte says, through its upper four bits, which optional
 * bytes follow, and then chains to up to two more such flag bytes. It also keeps a hex text dump
 * of the same bytes, and separately decides whether an attached USB device counts as supported by
 * comparing three fetched byte blocks with built-in tables. load copies the caller's buffer, walks
 * it with readOptionalFields, which advances a shared index, fills the byte fields and sets
 * loaded. getData and getHexDump return null until that flag is set, and reset clears it.
 * isSupportedDevice is static and shares no state with the rest: it picks its tables by pid and
 * stops at the first block that fails to arrive or differs.
 */
package brisato.ccid;

import brisato.hw.HardwareInterface;

/**
 * Holds the bytes from the latest load call, the bytes parsed out of them and their hex dump. Only
 * load writes the parsed byte fields; reset clears just the loaded flag, data and hexDump.
 */
public class DescriptorProbe {
   /**
    * Set to nBytes on each load call with a nonzero count. reset does not clear it.
    */
   private int length;
   /**
    * load's own copy of the caller's buffer, so later changes to that buffer do not reach it.
    * getData hands out this same array.
    */
   private byte[] data;
   /**
    * Text form of data, built at the end of load. It stays unset when parsing throws first.
    */
   private String hexDump;
   /**
    * load always sets this to 0, whatever the input holds.
    */
   public byte reserved;
   /**
    * Taken from data[1]. Its bits 4-7 decide which bytes the first readOptionalFields round
    * consumes.
    */
   private byte typeByte;
   /**
    * The byte announced by bit 7 of typeByte, or 0 when that bit is clear. Its bit 0 gives
    * autoClock and its bits 4-7 drive the second round.
    */
   private byte flagsByte;
   /**
    * The byte announced by bit 6 of flagsByte in the second round, else 0.
    */
   public byte powerCode;
   /**
    * The byte announced by bit 7 of flagsByte. Its bits 4-7 drive the third and last round.
    */
   private byte extraByte;
   /**
    * The byte announced by bit 6 of typeByte in the first round, else 0.
    */
   public byte voltageCode;
   /**
    * Always 0 or 1, because load masks flagsByte with 1.
    */
   public byte autoClock;
   /**
    * The byte announced by bit 4 of extraByte in the third round, else 0.
    */
   public byte featureA;
   /**
    * The byte announced by bit 5 of extraByte in the third round, else 0.
    */
   public byte featureB;
   /**
    * True only after a load call finishes parsing. The two getters return null while it is false.
    */
   private boolean loaded;

   // Reads the optional bytes announced by bits 4-7 of p, in order, advancing the index held in _n[0].
   private void readOptionalFields(byte p, byte[] _powerCode, byte[] _voltageCode, byte[] _autoClock, byte[] _reserved, int[] _n) {
      // All four slots are zeroed on every call, so a bit that is clear in this round yields 0
      // rather than the byte left over from an earlier round. load depends on this because it
      // reuses the same four slot arrays for all three rounds.
      _powerCode[0] = (byte)0;
      _voltageCode[0] = (byte)0;
      _autoClock[0] = (byte)0;
      _reserved[0] = (byte)0;
      // The bits are tested in order 4, 5, 6, 7, so the announced bytes must appear in data in
      // that order, one after another, starting at _n[0].
      if((p & 16) != 0) {
         // There is no bounds check. If a flag announces more bytes than data holds, this throws
         // ArrayIndexOutOfBoundsException after _n[0] has already moved past the bytes read so
         // far.
         _powerCode[0] = this.data[_n[0]];
         _n[0]++;
      }
      if((p & 32) != 0) {
         _voltageCode[0] = this.data[_n[0]];
         _n[0]++;
      }
      if((p & 64) != 0) {
         _autoClock[0] = this.data[_n[0]];
         _n[0]++;
      }
      // -128 as an int is 0xFFFFFF80, and p sign-extends from a byte, so this test is nonzero
      // exactly when bit 7 of p is set, meaning p is negative. Bits 0-3 of p are never looked at
      // here.
      if((p & -128) != 0) {
         _reserved[0] = this.data[_n[0]];
         _n[0]++;
      }
   }

   public final void load(byte[] buffer, int nBytes) {
      // A zero count makes the whole call do nothing: data, hexDump, loaded and every parsed field
      // keep their earlier values. A negative count fails at the array allocation with
      // NegativeArraySizeException.
      if(nBytes != 0) {
         // buffer must hold at least nBytes bytes, or System.arraycopy throws
         // IndexOutOfBoundsException. In that case the new array is never stored, because the
         // assignment happens only after allocation.
         this.data = new byte[nBytes];
         this.length = nBytes;
         System.arraycopy(buffer, 0, this.data, 0, this.length);
         if(this.data != null && this.length != 0) {
            // One-element arrays act as output slots, because readOptionalFields cannot return
            // four bytes at once.
            byte[] _powerCode = new byte[1];
            byte[] _voltageCode = new byte[1];
            byte[] _autoClock = new byte[1];
            byte[] _reserved = new byte[1];
            // Parsing starts at index 1, so data[0] is never read here. A record needs at least
            // two bytes, or data[1] throws.
            int n = 1;
            this.typeByte = this.data[n];
            ++n;
            // The index is boxed so that each of the three rounds starts where the previous one
            // stopped.
            int[] _n = new int[]{n};
            // Example: data = {00, 90, AA, 41, CC}. typeByte 0x90 has bits 4 and 7, so AA fills
            // the bit-4 slot and 41 the bit-7 slot, leaving the index at 4. Then flagsByte = 0x41
            // and autoClock = 1. Round two sees bit 6 and reads CC into powerCode. extraByte is 0,
            // so featureA and featureB end as 0.
            this.readOptionalFields(this.typeByte, _powerCode, _voltageCode, _autoClock, _reserved, _n);
            // Only the bit-6 and bit-7 slots are kept from round one. Bytes announced by bits 4
            // and 5 are still consumed, which moves the index, but they are dropped.
            this.voltageCode = _autoClock[0];
            this.flagsByte = _reserved[0];
            // Bits 1-3 of flagsByte are not used anywhere.
            this.autoClock = (byte)(this.flagsByte & 1);
            // The index continues from round one, so round two's bytes must follow right after
            // typeByte's announced bytes.
            this.readOptionalFields(this.flagsByte, _powerCode, _voltageCode, _autoClock, _reserved, _n);
            this.powerCode = _autoClock[0];
            this.extraByte = _reserved[0];
            // In round three only the bit-4 and bit-5 slots are kept. Bytes announced by bits 6
            // and 7 of extraByte are consumed and dropped.
            this.readOptionalFields(this.extraByte, _powerCode, _voltageCode, _autoClock, _reserved, _n);
            this.featureA = _powerCode[0];
            this.featureB = _voltageCode[0];
            this.reserved = 0;
            // Set only after all three rounds succeed. If a read throws earlier, data and length
            // are already replaced and some public fields may be updated, while loaded and hexDump
            // keep their previous values.
            this.loaded = true;
         }

         // Builds one string of two-digit uppercase hex tokens, each followed by a space. For
         // example {0A, FF} gives "0A FF ", with a trailing space.
         String formatter = "";
         String strBuffer = "";

         // Covers all nBytes, including data[0] and any bytes past those the parser consumed.
         for(int i = 0; i < nBytes; ++i) {
            // Masking with 255 stops sign extension. Byte -1 gives "ff" instead of "ffffffff".
            String str = Integer.toHexString(this.data[i] & 255);
            // Pads to two digits. Byte 10 gives "a", which becomes "0a" and then "0A" after
            // upper-casing.
            if(str.length() == 1) {
               str = "0".concat(str);
            }

            // Flushes the collected tokens every 16 bytes. Nothing is inserted between chunks, so
            // 20 bytes yield 20 tokens in one run of 60 characters with no line break.
            if(i % 16 == 0 && strBuffer != "") {
               formatter = formatter.concat(strBuffer);
               strBuffer = "";
            }

            strBuffer = strBuffer.concat(str.toUpperCase()).concat(" ");
         }

         // Appends the last partial chunk, which holds the bytes after the final multiple of 16.
         if(strBuffer != "") {
            formatter = formatter.concat(strBuffer);
         }

         // Runs after parsing, so a record that makes the parser throw leaves hexDump unchanged.
         this.hexDump = formatter;
      }
   }

   // Compares the configuration descriptor and the CCID clock-frequency and data-rate responses with the expected values.
   public static boolean isSupportedDevice(HardwareInterface _hw, int pid) {
      // Stays false unless all three blocks for the matched pid compare equal. Any pid other than
      // the four case labels skips the switch, so no call is made on _hw and false is returned.
      boolean supported = false;
      switch(pid) {
      case 38176: {
         // Unassigned entries stay 0 as Java initialises arrays, so the table checks those
         // positions for zero bytes too. In this case index 22 stays 0, and indices 60 and 62 hold
         // 2 and 15.
         byte[] expectedConfig = new byte[93];
         expectedConfig[0] = (byte)9;
         expectedConfig[1] = (byte)2;
         expectedConfig[2] = (byte)93;
         expectedConfig[4] = (byte)1;
         expectedConfig[5] = (byte)1;
         expectedConfig[7] = (byte)-128;
         expectedConfig[8] = (byte)25;
         expectedConfig[9] = (byte)9;
         expectedConfig[10] = (byte)4;
         expectedConfig[13] = (byte)3;
         expectedConfig[14] = (byte)11;
         expectedConfig[18] = (byte)54;
         expectedConfig[19] = (byte)33;
         expectedConfig[21] = (byte)1;
         expectedConfig[23] = (byte)3;
         expectedConfig[24] = (byte)3;
         expectedConfig[28] = (byte)116;
         expectedConfig[29] = (byte)14;
         expectedConfig[32] = (byte)116;
         expectedConfig[33] = (byte)14;
         expectedConfig[36] = (byte)1;
         expectedConfig[37] = (byte)-38;
         expectedConfig[38] = (byte)38;
         expectedConfig[41] = (byte)72;
         expectedConfig[42] = (byte)-37;
         expectedConfig[43] = (byte)4;
         expectedConfig[45] = (byte)53;
         expectedConfig[46] = (byte)-2;
         expectedConfig[50] = (byte)7;
         expectedConfig[58] = (byte)-66;
         expectedConfig[59] = (byte)4;
         expectedConfig[60] = (byte)2;
         expectedConfig[62] = (byte)15;
         expectedConfig[63] = (byte)1;
         expectedConfig[66] = (byte)-1;
         expectedConfig[67] = (byte)-1;
         expectedConfig[71] = (byte)1;
         expectedConfig[72] = (byte)7;
         expectedConfig[73] = (byte)5;
         expectedConfig[74] = (byte)-127;
         expectedConfig[75] = (byte)3;
         expectedConfig[76] = (byte)4;
         expectedConfig[78] = (byte)32;
         expectedConfig[79] = (byte)7;
         expectedConfig[80] = (byte)5;
         expectedConfig[81] = (byte)2;
         expectedConfig[82] = (byte)2;
         expectedConfig[83] = (byte)16;
         expectedConfig[86] = (byte)7;
         expectedConfig[87] = (byte)5;
         expectedConfig[88] = (byte)-125;
         expectedConfig[89] = (byte)2;
         expectedConfig[90] = (byte)16;
         // Four bytes, of which only the first two are nonzero. The last two must be zero in the
         // reply.
         byte[] expectedClock = new byte[4];
         expectedClock[0] = (byte)116;
         expectedClock[1] = (byte)14;
         // A 212-byte table with zeros wherever no value is assigned. Every position is compared,
         // including the zero ones.
         byte[] expectedRates = new byte[212];
         expectedRates[0] = (byte)15;
         expectedRates[1] = (byte)7;
         expectedRates[4] = (byte)-59;
         expectedRates[5] = (byte)7;
         expectedRates[8] = (byte)105;
         expectedRates[9] = (byte)9;
         expectedRates[12] = (byte)-73;
         expectedRates[13] = (byte)9;
         expectedRates[16] = (byte)-13;
         expectedRates[17] = (byte)12;
         expectedRates[20] = (byte)29;
         expectedRates[21] = (byte)14;
         expectedRates[24] = (byte)-118;
         expectedRates[25] = (byte)15;
         expectedRates[28] = (byte)-46;
         expectedRates[29] = (byte)18;
         expectedRates[32] = (byte)109;
         expectedRates[33] = (byte)19;
         expectedRates[36] = (byte)-25;
         expectedRates[37] = (byte)25;
         expectedRates[40] = (byte)59;
         expectedRates[41] = (byte)28;
         expectedRates[44] = (byte)21;
         expectedRates[45] = (byte)31;
         expectedRates[48] = (byte)-93;
         expectedRates[49] = (byte)37;
         expectedRates[52] = (byte)-38;
         expectedRates[53] = (byte)38;
         expectedRates[56] = (byte)-50;
         expectedRates[57] = (byte)51;
         expectedRates[60] = (byte)117;
         expectedRates[61] = (byte)56;
         expectedRates[64] = (byte)42;
         expectedRates[65] = (byte)62;
         expectedRates[68] = (byte)71;
         expectedRates[69] = (byte)75;
         expectedRates[72] = (byte)-76;
         expectedRates[73] = (byte)77;
         expectedRates[76] = (byte)-80;
         expectedRates[77] = (byte)84;
         expectedRates[80] = (byte)63;
         expectedRates[81] = (byte)93;
         expectedRates[84] = (byte)-101;
         expectedRates[85] = (byte)103;
         expectedRates[88] = (byte)-22;
         expectedRates[89] = (byte)112;
         expectedRates[92] = (byte)-113;
         expectedRates[93] = (byte)116;
         expectedRates[96] = (byte)84;
         expectedRates[97] = (byte)124;
         expectedRates[100] = (byte)37;
         expectedRates[101] = (byte)-115;
         expectedRates[104] = (byte)-114;
         expectedRates[105] = (byte)-106;
         expectedRates[108] = (byte)105;
         expectedRates[109] = (byte)-101;
         expectedRates[112] = (byte)95;
         expectedRates[113] = (byte)-87;
         expectedRates[116] = (byte)49;
         expectedRates[117] = (byte)-68;
         expectedRates[120] = (byte)67;
         expectedRates[121] = (byte)-62;
         expectedRates[124] = (byte)55;
         expectedRates[125] = (byte)-49;
         expectedRates[128] = (byte)-43;
         expectedRates[129] = (byte)-31;
         expectedRates[132] = (byte)29;
         expectedRates[133] = (byte)-23;
         expectedRates[136] = (byte)-88;
         expectedRates[137] = (byte)-8;
         expectedRates[140] = (byte)4;
         expectedRates[141] = (byte)3;
         expectedRates[142] = (byte)1;
         expectedRates[144] = (byte)74;
         expectedRates[145] = (byte)26;
         expectedRates[146] = (byte)1;
         expectedRates[148] = (byte)27;
         expectedRates[149] = (byte)45;
         expectedRates[150] = (byte)1;
         expectedRates[152] = (byte)-46;
         expectedRates[153] = (byte)54;
         expectedRates[154] = (byte)1;
         expectedRates[156] = (byte)-65;
         expectedRates[157] = (byte)82;
         expectedRates[158] = (byte)1;
         expectedRates[160] = (byte)98;
         expectedRates[161] = (byte)120;
         expectedRates[162] = (byte)1;
         expectedRates[164] = (byte)-122;
         expectedRates[165] = (byte)-124;
         expectedRates[166] = (byte)1;
         expectedRates[168] = (byte)109;
         expectedRates[169] = (byte)-98;
         expectedRates[170] = (byte)1;
         expectedRates[172] = (byte)-87;
         expectedRates[173] = (byte)-61;
         expectedRates[174] = (byte)1;
         expectedRates[176] = (byte)59;
         expectedRates[177] = (byte)-46;
         expectedRates[178] = (byte)1;
         expectedRates[180] = (byte)8;
         expectedRates[181] = (byte)6;
         expectedRates[182] = (byte)2;
         expectedRates[184] = (byte)-109;
         expectedRates[185] = (byte)52;
         expectedRates[186] = (byte)2;
         expectedRates[188] = (byte)55;
         expectedRates[189] = (byte)90;
         expectedRates[190] = (byte)2;
         expectedRates[192] = (byte)-92;
         expectedRates[193] = (byte)109;
         expectedRates[194] = (byte)2;
         expectedRates[196] = (byte)13;
         expectedRates[197] = (byte)9;
         expectedRates[198] = (byte)3;
         expectedRates[200] = (byte)-38;
         expectedRates[201] = (byte)60;
         expectedRates[202] = (byte)3;
         expectedRates[204] = (byte)82;
         expectedRates[205] = (byte)-121;
         expectedRates[206] = (byte)3;
         expectedRates[208] = (byte)72;
         expectedRates[209] = (byte)-37;
         expectedRates[210] = (byte)4;
         // Only the first 93 of these 255 bytes are compared, so bytes past that point are
         // ignored. The separate new byte[255] argument is never read again here.
         byte[] configBuf = new byte[255];
         boolean configMatches;
         // The int[] argument carries the same count, 93, that the loop below compares. A false
         // result from usbGetDesc is handled the same as a mismatch.
         if(_hw.usbGetDesc(configBuf, 128, 6, 512, 0, new byte[255], new int[]{93})) {
            configMatches = true;

            // Compares byte by byte and stops at the first difference.
            for(int offset = 0; offset < 93; ++offset) {
               if(configBuf[offset] != expectedConfig[offset]) {
                  configMatches = false;
                  break;
               }
            }
         } else {
            configMatches = false;
         }

         // The second block is fetched only after the first one matched. A device therefore sees
         // at most three requests, and fewer when an earlier block differs.
         if(configMatches) {
            byte[] clockBuf = new byte[255];
            boolean clockMatches;
            // The same call shape with 4 as the count. The compare covers exactly the four bytes
            // of expectedClock.
            if(_hw.usbGetDesc(clockBuf, 161, 2, 0, 0, new byte[255], new int[]{4})) {
               clockMatches = true;

               for(int offset = 0; offset < 4; ++offset) {
                  if(clockBuf[offset] != expectedClock[offset]) {
                     clockMatches = false;
                     break;
                  }
               }
            } else {
               clockMatches = false;
            }

            // The third block is requested only when the first two both matched.
            if(clockMatches) {
               byte[] ratesBuf = new byte[255];
               boolean ratesMatch;
               // 212 here matches both the table length and the loop bound below. Changing one
               // without the others would compare the wrong span.
               if(_hw.usbGetDesc(ratesBuf, 161, 3, 0, 0, new byte[255], new int[]{212})) {
                  ratesMatch = true;

                  for(int offset = 0; offset < 212; ++offset) {
                     if(ratesBuf[offset] != expectedRates[offset]) {
                        ratesMatch = false;
                        break;
                     }
                  }
               } else {
                  ratesMatch = false;
               }

               // Reaching this point means all three comparisons passed, and it is the only place
               // this case sets the result.
               if(ratesMatch) {
                  supported = true;
               }
            }
         }
         break;
      }
      case 38182: {
         // Differs from the 38176 case only in its config table, where index 22 is 1, index 60 is
         // 4 and index 62 is 16. The clock table, rate table and fetch sequence are built the same
         // way.
         byte[] expectedConfig = new byte[93];
         expectedConfig[0] = (byte)9;
         expectedConfig[1] = (byte)2;
         expectedConfig[2] = (byte)93;
         expectedConfig[4] = (byte)1;
         expectedConfig[5] = (byte)1;
         expectedConfig[7] = (byte)-128;
         expectedConfig[8] = (byte)25;
         expectedConfig[9] = (byte)9;
         expectedConfig[10] = (byte)4;
         expectedConfig[13] = (byte)3;
         expectedConfig[14] = (byte)11;
         expectedConfig[18] = (byte)54;
         expectedConfig[19] = (byte)33;
         expectedConfig[21] = (byte)1;
         expectedConfig[22] = (byte)1;
         expectedConfig[23] = (byte)3;
         expectedConfig[24] = (byte)3;
         expectedConfig[28] = (byte)116;
         expectedConfig[29] = (byte)14;
         expectedConfig[32] = (byte)116;
         expectedConfig[33] = (byte)14;
         expectedConfig[36] = (byte)1;
         expectedConfig[37] = (byte)-38;
         expectedConfig[38] = (byte)38;
         expectedConfig[41] = (byte)72;
         expectedConfig[42] = (byte)-37;
         expectedConfig[43] = (byte)4;
         expectedConfig[45] = (byte)53;
         expectedConfig[46] = (byte)-2;
         expectedConfig[50] = (byte)7;
         expectedConfig[58] = (byte)-66;
         expectedConfig[59] = (byte)4;
         // One of the positions that differ from the 38176 case, which expects 2 here.
         expectedConfig[60] = (byte)4;
         expectedConfig[62] = (byte)16;
         expectedConfig[63] = (byte)1;
         expectedConfig[66] = (byte)-1;
         expectedConfig[67] = (byte)-1;
         expectedConfig[71] = (byte)1;
         expectedConfig[72] = (byte)7;
         expectedConfig[73] = (byte)5;
         expectedConfig[74] = (byte)-127;
         expectedConfig[75] = (byte)3;
         expectedConfig[76] = (byte)4;
         expectedConfig[78] = (byte)32;
         expectedConfig[79] = (byte)7;
         expectedConfig[80] = (byte)5;
         expectedConfig[81] = (byte)2;
         expectedConfig[82] = (byte)2;
         expectedConfig[83] = (byte)16;
         expectedConfig[86] = (byte)7;
         expectedConfig[87] = (byte)5;
         expectedConfig[88] = (byte)-125;
         expectedConfig[89] = (byte)2;
         expectedConfig[90] = (byte)16;
         byte[] expectedClock = new byte[4];
         expectedClock[0] = (byte)116;
         expectedClock[1] = (byte)14;
         byte[] expectedRates = new byte[212];
         expectedRates[0] = (byte)15;
         expectedRates[1] = (byte)7;
         expectedRates[4] = (byte)-59;
         expectedRates[5] = (byte)7;
         expectedRates[8] = (byte)105;
         expectedRates[9] = (byte)9;
         expectedRates[12] = (byte)-73;
         expectedRates[13] = (byte)9;
         expectedRates[16] = (byte)-13;
         expectedRates[17] = (byte)12;
         expectedRates[20] = (byte)29;
         expectedRates[21] = (byte)14;
         expectedRates[24] = (byte)-118;
         expectedRates[25] = (byte)15;
         expectedRates[28] = (byte)-46;
         expectedRates[29] = (byte)18;
         expectedRates[32] = (byte)109;
         expectedRates[33] = (byte)19;
         expectedRates[36] = (byte)-25;
         expectedRates[37] = (byte)25;
         expectedRates[40] = (byte)59;
         expectedRates[41] = (byte)28;
         expectedRates[44] = (byte)21;
         expectedRates[45] = (byte)31;
         expectedRates[48] = (byte)-93;
         expectedRates[49] = (byte)37;
         expectedRates[52] = (byte)-38;
         expectedRates[53] = (byte)38;
         expectedRates[56] = (byte)-50;
         expectedRates[57] = (byte)51;
         expectedRates[60] = (byte)117;
         expectedRates[61] = (byte)56;
         expectedRates[64] = (byte)42;
         expectedRates[65] = (byte)62;
         expectedRates[68] = (byte)71;
         expectedRates[69] = (byte)75;
         expectedRates[72] = (byte)-76;
         expectedRates[73] = (byte)77;
         expectedRates[76] = (byte)-80;
         expectedRates[77] = (byte)84;
         expectedRates[80] = (byte)63;
         expectedRates[81] = (byte)93;
         expectedRates[84] = (byte)-101;
         expectedRates[85] = (byte)103;
         expectedRates[88] = (byte)-22;
         expectedRates[89] = (byte)112;
         expectedRates[92] = (byte)-113;
         expectedRates[93] = (byte)116;
         expectedRates[96] = (byte)84;
         expectedRates[97] = (byte)124;
         expectedRates[100] = (byte)37;
         expectedRates[101] = (byte)-115;
         expectedRates[104] = (byte)-114;
         expectedRates[105] = (byte)-106;
         expectedRates[108] = (byte)105;
         expectedRates[109] = (byte)-101;
         expectedRates[112] = (byte)95;
         expectedRates[113] = (byte)-87;
         expectedRates[116] = (byte)49;
         expectedRates[117] = (byte)-68;
         expectedRates[120] = (byte)67;
         expectedRates[121] = (byte)-62;
         expectedRates[124] = (byte)55;
         expectedRates[125] = (byte)-49;
         expectedRates[128] = (byte)-43;
         expectedRates[129] = (byte)-31;
         expectedRates[132] = (byte)29;
         expectedRates[133] = (byte)-23;
         expectedRates[136] = (byte)-88;
         expectedRates[137] = (byte)-8;
         expectedRates[140] = (byte)4;
         expectedRates[141] = (byte)3;
         expectedRates[142] = (byte)1;
         expectedRates[144] = (byte)74;
         expectedRates[145] = (byte)26;
         expectedRates[146] = (byte)1;
         expectedRates[148] = (byte)27;
         expectedRates[149] = (byte)45;
         expectedRates[150] = (byte)1;
         expectedRates[152] = (byte)-46;
         expectedRates[153] = (byte)54;
         expectedRates[154] = (byte)1;
         expectedRates[156] = (byte)-65;
         expectedRates[157] = (byte)82;
         expectedRates[158] = (byte)1;
         expectedRates[160] = (byte)98;
         expectedRates[161] = (byte)120;
         expectedRates[162] = (byte)1;
         expectedRates[164] = (byte)-122;
         expectedRates[165] = (byte)-124;
         expectedRates[166] = (byte)1;
         expectedRates[168] = (byte)109;
         expectedRates[169] = (byte)-98;
         expectedRates[170] = (byte)1;
         expectedRates[172] = (byte)-87;
         expectedRates[173] = (byte)-61;
         expectedRates[174] = (byte)1;
         expectedRates[176] = (byte)59;
         expectedRates[177] = (byte)-46;
         expectedRates[178] = (byte)1;
         expectedRates[180] = (byte)8;
         expectedRates[181] = (byte)6;
         expectedRates[182] = (byte)2;
         expectedRates[184] = (byte)-109;
         expectedRates[185] = (byte)52;
         expectedRates[186] = (byte)2;
         expectedRates[188] = (byte)55;
         expectedRates[189] = (byte)90;
         expectedRates[190] = (byte)2;
         expectedRates[192] = (byte)-92;
         expectedRates[193] = (byte)109;
         expectedRates[194] = (byte)2;
         expectedRates[196] = (byte)13;
         expectedRates[197] = (byte)9;
         expectedRates[198] = (byte)3;
         expectedRates[200] = (byte)-38;
         expectedRates[201] = (byte)60;
         expectedRates[202] = (byte)3;
         expectedRates[204] = (byte)82;
         expectedRates[205] = (byte)-121;
         expectedRates[206] = (byte)3;
         expectedRates[208] = (byte)72;
         expectedRates[209] = (byte)-37;
         expectedRates[210] = (byte)4;
         byte[] configBuf = new byte[255];
         boolean configMatches;
         // The same three-step fetch-and-compare chain as the 38176 case, using this case's config
         // table.
         if(_hw.usbGetDesc(configBuf, 128, 6, 512, 0, new byte[255], new int[]{93})) {
            configMatches = true;

            for(int offset = 0; offset < 93; ++offset) {
               if(configBuf[offset] != expectedConfig[offset]) {
                  configMatches = false;
                  break;
               }
            }
         } else {
            configMatches = false;
         }

         // As in the first case, a config mismatch skips both later requests.
         if(configMatches) {
            byte[] clockBuf = new byte[255];
            boolean clockMatches;
            if(_hw.usbGetDesc(clockBuf, 161, 2, 0, 0, new byte[255], new int[]{4})) {
               clockMatches = true;

               for(int offset = 0; offset < 4; ++offset) {
                  if(clockBuf[offset] != expectedClock[offset]) {
                     clockMatches = false;
                     break;
                  }
               }
            } else {
               clockMatches = false;
            }

            if(clockMatches) {
               byte[] ratesBuf = new byte[255];
               boolean ratesMatch;
               // The rate block uses the same count, 212, and the same table values as the 38176
               // case.
               if(_hw.usbGetDesc(ratesBuf, 161, 3, 0, 0, new byte[255], new int[]{212})) {
                  ratesMatch = true;

                  for(int offset = 0; offset < 212; ++offset) {
                     if(ratesBuf[offset] != expectedRates[offset]) {
                        ratesMatch = false;
                        break;
                     }
                  }
               } else {
                  ratesMatch = false;
               }

               // The only place this case sets the result.
               if(ratesMatch) {
                  supported = true;
               }
            }
         }
         break;
      }
      case 38181: {
         // Like the 38176 case, index 22 stays 0. Like the 38182 case, index 60 is 4 and index 62
         // is 16.
         byte[] expectedConfig = new byte[93];
         expectedConfig[0] = (byte)9;
         expectedConfig[1] = (byte)2;
         expectedConfig[2] = (byte)93;
         expectedConfig[4] = (byte)1;
         expectedConfig[5] = (byte)1;
         expectedConfig[7] = (byte)-128;
         expectedConfig[8] = (byte)25;
         expectedConfig[9] = (byte)9;
         expectedConfig[10] = (byte)4;
         expectedConfig[13] = (byte)3;
         expectedConfig[14] = (byte)11;
         expectedConfig[18] = (byte)54;
         expectedConfig[19] = (byte)33;
         expectedConfig[21] = (byte)1;
         expectedConfig[23] = (byte)3;
         expectedConfig[24] = (byte)3;
         expectedConfig[28] = (byte)116;
         expectedConfig[29] = (byte)14;
         expectedConfig[32] = (byte)116;
         expectedConfig[33] = (byte)14;
         expectedConfig[36] = (byte)1;
         expectedConfig[37] = (byte)-38;
         expectedConfig[38] = (byte)38;
         expectedConfig[41] = (byte)72;
         expectedConfig[42] = (byte)-37;
         expectedConfig[43] = (byte)4;
         expectedConfig[45] = (byte)53;
         expectedConfig[46] = (byte)-2;
         expectedConfig[50] = (byte)7;
         expectedConfig[58] = (byte)-66;
         expectedConfig[59] = (byte)4;
         expectedConfig[60] = (byte)4;
         expectedConfig[62] = (byte)16;
         expectedConfig[63] = (byte)1;
         expectedConfig[66] = (byte)-1;
         expectedConfig[67] = (byte)-1;
         expectedConfig[71] = (byte)1;
         expectedConfig[72] = (byte)7;
         expectedConfig[73] = (byte)5;
         expectedConfig[74] = (byte)-127;
         expectedConfig[75] = (byte)3;
         expectedConfig[76] = (byte)4;
         expectedConfig[78] = (byte)32;
         expectedConfig[79] = (byte)7;
         expectedConfig[80] = (byte)5;
         expectedConfig[81] = (byte)2;
         expectedConfig[82] = (byte)2;
         expectedConfig[83] = (byte)16;
         expectedConfig[86] = (byte)7;
         expectedConfig[87] = (byte)5;
         expectedConfig[88] = (byte)-125;
         expectedConfig[89] = (byte)2;
         expectedConfig[90] = (byte)16;
         byte[] expectedClock = new byte[4];
         expectedClock[0] = (byte)116;
         expectedClock[1] = (byte)14;
         byte[] expectedRates = new byte[212];
         expectedRates[0] = (byte)15;
         expectedRates[1] = (byte)7;
         expectedRates[4] = (byte)-59;
         expectedRates[5] = (byte)7;
         expectedRates[8] = (byte)105;
         expectedRates[9] = (byte)9;
         expectedRates[12] = (byte)-73;
         expectedRates[13] = (byte)9;
         expectedRates[16] = (byte)-13;
         expectedRates[17] = (byte)12;
         expectedRates[20] = (byte)29;
         expectedRates[21] = (byte)14;
         expectedRates[24] = (byte)-118;
         expectedRates[25] = (byte)15;
         expectedRates[28] = (byte)-46;
         expectedRates[29] = (byte)18;
         expectedRates[32] = (byte)109;
         expectedRates[33] = (byte)19;
         expectedRates[36] = (byte)-25;
         expectedRates[37] = (byte)25;
         expectedRates[40] = (byte)59;
         expectedRates[41] = (byte)28;
         expectedRates[44] = (byte)21;
         expectedRates[45] = (byte)31;
         expectedRates[48] = (byte)-93;
         expectedRates[49] = (byte)37;
         expectedRates[52] = (byte)-38;
         expectedRates[53] = (byte)38;
         expectedRates[56] = (byte)-50;
         expectedRates[57] = (byte)51;
         expectedRates[60] = (byte)117;
         expectedRates[61] = (byte)56;
         expectedRates[64] = (byte)42;
         expectedRates[65] = (byte)62;
         expectedRates[68] = (byte)71;
         expectedRates[69] = (byte)75;
         expectedRates[72] = (byte)-76;
         expectedRates[73] = (byte)77;
         expectedRates[76] = (byte)-80;
         expectedRates[77] = (byte)84;
         expectedRates[80] = (byte)63;
         expectedRates[81] = (byte)93;
         expectedRates[84] = (byte)-101;
         expectedRates[85] = (byte)103;
         expectedRates[88] = (byte)-22;
         expectedRates[89] = (byte)112;
         expectedRates[92] = (byte)-113;
         expectedRates[93] = (byte)116;
         expectedRates[96] = (byte)84;
         expectedRates[97] = (byte)124;
         expectedRates[100] = (byte)37;
         expectedRates[101] = (byte)-115;
         expectedRates[104] = (byte)-114;
         expectedRates[105] = (byte)-106;
         expectedRates[108] = (byte)105;
         expectedRates[109] = (byte)-101;
         expectedRates[112] = (byte)95;
         expectedRates[113] = (byte)-87;
         expectedRates[116] = (byte)49;
         expectedRates[117] = (byte)-68;
         expectedRates[120] = (byte)67;
         expectedRates[121] = (byte)-62;
         expectedRates[124] = (byte)55;
         expectedRates[125] = (byte)-49;
         expectedRates[128] = (byte)-43;
         expectedRates[129] = (byte)-31;
         expectedRates[132] = (byte)29;
         expectedRates[133] = (byte)-23;
         expectedRates[136] = (byte)-88;
         expectedRates[137] = (byte)-8;
         expectedRates[140] = (byte)4;
         expectedRates[141] = (byte)3;
         expectedRates[142] = (byte)1;
         expectedRates[144] = (byte)74;
         expectedRates[145] = (byte)26;
         expectedRates[146] = (byte)1;
         expectedRates[148] = (byte)27;
         expectedRates[149] = (byte)45;
         expectedRates[150] = (byte)1;
         expectedRates[152] = (byte)-46;
         expectedRates[153] = (byte)54;
         expectedRates[154] = (byte)1;
         expectedRates[156] = (byte)-65;
         expectedRates[157] = (byte)82;
         expectedRates[158] = (byte)1;
         expectedRates[160] = (byte)98;
         expectedRates[161] = (byte)120;
         expectedRates[162] = (byte)1;
         expectedRates[164] = (byte)-122;
         expectedRates[165] = (byte)-124;
         expectedRates[166] = (byte)1;
         expectedRates[168] = (byte)109;
         expectedRates[169] = (byte)-98;
         expectedRates[170] = (byte)1;
         expectedRates[172] = (byte)-87;
         expectedRates[173] = (byte)-61;
         expectedRates[174] = (byte)1;
         expectedRates[176] = (byte)59;
         expectedRates[177] = (byte)-46;
         expectedRates[178] = (byte)1;
         expectedRates[180] = (byte)8;
         expectedRates[181] = (byte)6;
         expectedRates[182] = (byte)2;
         expectedRates[184] = (byte)-109;
         expectedRates[185] = (byte)52;
         expectedRates[186] = (byte)2;
         expectedRates[188] = (byte)55;
         expectedRates[189] = (byte)90;
         expectedRates[190] = (byte)2;
         expectedRates[192] = (byte)-92;
         expectedRates[193] = (byte)109;
         expectedRates[194] = (byte)2;
         expectedRates[196] = (byte)13;
         expectedRates[197] = (byte)9;
         expectedRates[198] = (byte)3;
         expectedRates[200] = (byte)-38;
         expectedRates[201] = (byte)60;
         expectedRates[202] = (byte)3;
         expectedRates[204] = (byte)82;
         expectedRates[205] = (byte)-121;
         expectedRates[206] = (byte)3;
         expectedRates[208] = (byte)72;
         expectedRates[209] = (byte)-37;
         expectedRates[210] = (byte)4;
         byte[] configBuf = new byte[255];
         boolean configMatches;
         // The same fetch-and-compare chain, run against this case's config table.
         if(_hw.usbGetDesc(configBuf, 128, 6, 512, 0, new byte[255], new int[]{93})) {
            configMatches = true;

            for(int offset = 0; offset < 93; ++offset) {
               if(configBuf[offset] != expectedConfig[offset]) {
                  configMatches = false;
                  break;
               }
            }
         } else {
            configMatches = false;
         }

         // A config mismatch ends this case without any further request.
         if(configMatches) {
            byte[] clockBuf = new byte[255];
            boolean clockMatches;
            if(_hw.usbGetDesc(clockBuf, 161, 2, 0, 0, new byte[255], new int[]{4})) {
               clockMatches = true;

               for(int offset = 0; offset < 4; ++offset) {
                  if(clockBuf[offset] != expectedClock[offset]) {
                     clockMatches = false;
                     break;
                  }
               }
            } else {
               clockMatches = false;
            }

            if(clockMatches) {
               byte[] ratesBuf = new byte[255];
               boolean ratesMatch;
               if(_hw.usbGetDesc(ratesBuf, 161, 3, 0, 0, new byte[255], new int[]{212})) {
                  ratesMatch = true;

                  for(int offset = 0; offset < 212; ++offset) {
                     if(ratesBuf[offset] != expectedRates[offset]) {
                        ratesMatch = false;
                        break;
                     }
                  }
               } else {
                  ratesMatch = false;
               }

               // The only place this case sets the result.
               if(ratesMatch) {
                  supported = true;
               }
            }
         }
         break;
      }
      case 38178: {
         // Index 22 is 1, as in the 38182 case, while indices 60 and 62 hold 2 and 15, as in the
         // 38176 case. Together the four cases cover every pairing of these two differences.
         byte[] expectedConfig = new byte[93];
         expectedConfig[0] = (byte)9;
         expectedConfig[1] = (byte)2;
         expectedConfig[2] = (byte)93;
         expectedConfig[4] = (byte)1;
         expectedConfig[5] = (byte)1;
         expectedConfig[7] = (byte)-128;
         expectedConfig[8] = (byte)25;
         expectedConfig[9] = (byte)9;
         expectedConfig[10] = (byte)4;
         expectedConfig[13] = (byte)3;
         expectedConfig[14] = (byte)11;
         expectedConfig[18] = (byte)54;
         expectedConfig[19] = (byte)33;
         expectedConfig[21] = (byte)1;
         expectedConfig[22] = (byte)1;
         expectedConfig[23] = (byte)3;
         expectedConfig[24] = (byte)3;
         expectedConfig[28] = (byte)116;
         expectedConfig[29] = (byte)14;
         expectedConfig[32] = (byte)116;
         expectedConfig[33] = (byte)14;
         expectedConfig[36] = (byte)1;
         expectedConfig[37] = (byte)-38;
         expectedConfig[38] = (byte)38;
         expectedConfig[41] = (byte)72;
         expectedConfig[42] = (byte)-37;
         expectedConfig[43] = (byte)4;
         expectedConfig[45] = (byte)53;
         expectedConfig[46] = (byte)-2;
         expectedConfig[50] = (byte)7;
         expectedConfig[58] = (byte)-66;
         expectedConfig[59] = (byte)4;
         expectedConfig[60] = (byte)2;
         expectedConfig[62] = (byte)15;
         expectedConfig[63] = (byte)1;
         expectedConfig[66] = (byte)-1;
         expectedConfig[67] = (byte)-1;
         expectedConfig[71] = (byte)1;
         expectedConfig[72] = (byte)7;
         expectedConfig[73] = (byte)5;
         expectedConfig[74] = (byte)-127;
         expectedConfig[75] = (byte)3;
         expectedConfig[76] = (byte)4;
         expectedConfig[78] = (byte)32;
         expectedConfig[79] = (byte)7;
         expectedConfig[80] = (byte)5;
         expectedConfig[81] = (byte)2;
         expectedConfig[82] = (byte)2;
         expectedConfig[83] = (byte)16;
         expectedConfig[86] = (byte)7;
         expectedConfig[87] = (byte)5;
         expectedConfig[88] = (byte)-125;
         expectedConfig[89] = (byte)2;
         expectedConfig[90] = (byte)16;
         byte[] expectedClock = new byte[4];
         expectedClock[0] = (byte)116;
         expectedClock[1] = (byte)14;
         byte[] expectedRates = new byte[212];
         expectedRates[0] = (byte)15;
         expectedRates[1] = (byte)7;
         expectedRates[4] = (byte)-59;
         expectedRates[5] = (byte)7;
         expectedRates[8] = (byte)105;
         expectedRates[9] = (byte)9;
         expectedRates[12] = (byte)-73;
         expectedRates[13] = (byte)9;
         expectedRates[16] = (byte)-13;
         expectedRates[17] = (byte)12;
         expectedRates[20] = (byte)29;
         expectedRates[21] = (byte)14;
         expectedRates[24] = (byte)-118;
         expectedRates[25] = (byte)15;
         expectedRates[28] = (byte)-46;
         expectedRates[29] = (byte)18;
         expectedRates[32] = (byte)109;
         expectedRates[33] = (byte)19;
         expectedRates[36] = (byte)-25;
         expectedRates[37] = (byte)25;
         expectedRates[40] = (byte)59;
         expectedRates[41] = (byte)28;
         expectedRates[44] = (byte)21;
         expectedRates[45] = (byte)31;
         expectedRates[48] = (byte)-93;
         expectedRates[49] = (byte)37;
         expectedRates[52] = (byte)-38;
         expectedRates[53] = (byte)38;
         expectedRates[56] = (byte)-50;
         expectedRates[57] = (byte)51;
         expectedRates[60] = (byte)117;
         expectedRates[61] = (byte)56;
         expectedRates[64] = (byte)42;
         expectedRates[65] = (byte)62;
         expectedRates[68] = (byte)71;
         expectedRates[69] = (byte)75;
         expectedRates[72] = (byte)-76;
         expectedRates[73] = (byte)77;
         expectedRates[76] = (byte)-80;
         expectedRates[77] = (byte)84;
         expectedRates[80] = (byte)63;
         expectedRates[81] = (byte)93;
         expectedRates[84] = (byte)-101;
         expectedRates[85] = (byte)103;
         expectedRates[88] = (byte)-22;
         expectedRates[89] = (byte)112;
         expectedRates[92] = (byte)-113;
         expectedRates[93] = (byte)116;
         expectedRates[96] = (byte)84;
         expectedRates[97] = (byte)124;
         expectedRates[100] = (byte)37;
         expectedRates[101] = (byte)-115;
         expectedRates[104] = (byte)-114;
         expectedRates[105] = (byte)-106;
         expectedRates[108] = (byte)105;
         expectedRates[109] = (byte)-101;
         expectedRates[112] = (byte)95;
         expectedRates[113] = (byte)-87;
         expectedRates[116] = (byte)49;
         expectedRates[117] = (byte)-68;
         expectedRates[120] = (byte)67;
         expectedRates[121] = (byte)-62;
         expectedRates[124] = (byte)55;
         expectedRates[125] = (byte)-49;
         expectedRates[128] = (byte)-43;
         expectedRates[129] = (byte)-31;
         expectedRates[132] = (byte)29;
         expectedRates[133] = (byte)-23;
         expectedRates[136] = (byte)-88;
         expectedRates[137] = (byte)-8;
         expectedRates[140] = (byte)4;
         expectedRates[141] = (byte)3;
         expectedRates[142] = (byte)1;
         expectedRates[144] = (byte)74;
         expectedRates[145] = (byte)26;
         expectedRates[146] = (byte)1;
         expectedRates[148] = (byte)27;
         expectedRates[149] = (byte)45;
         expectedRates[150] = (byte)1;
         expectedRates[152] = (byte)-46;
         expectedRates[153] = (byte)54;
         expectedRates[154] = (byte)1;
         expectedRates[156] = (byte)-65;
         expectedRates[157] = (byte)82;
         expectedRates[158] = (byte)1;
         expectedRates[160] = (byte)98;
         expectedRates[161] = (byte)120;
         expectedRates[162] = (byte)1;
         expectedRates[164] = (byte)-122;
         expectedRates[165] = (byte)-124;
         expectedRates[166] = (byte)1;
         expectedRates[168] = (byte)109;
         expectedRates[169] = (byte)-98;
         expectedRates[170] = (byte)1;
         expectedRates[172] = (byte)-87;
         expectedRates[173] = (byte)-61;
         expectedRates[174] = (byte)1;
         expectedRates[176] = (byte)59;
         expectedRates[177] = (byte)-46;
         expectedRates[178] = (byte)1;
         expectedRates[180] = (byte)8;
         expectedRates[181] = (byte)6;
         expectedRates[182] = (byte)2;
         expectedRates[184] = (byte)-109;
         expectedRates[185] = (byte)52;
         expectedRates[186] = (byte)2;
         expectedRates[188] = (byte)55;
         expectedRates[189] = (byte)90;
         expectedRates[190] = (byte)2;
         expectedRates[192] = (byte)-92;
         expectedRates[193] = (byte)109;
         expectedRates[194] = (byte)2;
         expectedRates[196] = (byte)13;
         expectedRates[197] = (byte)9;
         expectedRates[198] = (byte)3;
         expectedRates[200] = (byte)-38;
         expectedRates[201] = (byte)60;
         expectedRates[202] = (byte)3;
         expectedRates[204] = (byte)82;
         expectedRates[205] = (byte)-121;
         expectedRates[206] = (byte)3;
         expectedRates[208] = (byte)72;
         expectedRates[209] = (byte)-37;
         expectedRates[210] = (byte)4;
         byte[] configBuf = new byte[255];
         boolean configMatches;
         // The same chain as the other cases. No break follows this case because it is the last
         // label, so control leaves the switch anyway.
         if(_hw.usbGetDesc(configBuf, 128, 6, 512, 0, new byte[255], new int[]{93})) {
            configMatches = true;

            for(int offset = 0; offset < 93; ++offset) {
               if(configBuf[offset] != expectedConfig[offset]) {
                  configMatches = false;
                  break;
               }
            }
         } else {
            configMatches = false;
         }

         if(configMatches) {
            byte[] clockBuf = new byte[255];
            boolean clockMatches;
            if(_hw.usbGetDesc(clockBuf, 161, 2, 0, 0, new byte[255], new int[]{4})) {
               clockMatches = true;

               for(int offset = 0; offset < 4; ++offset) {
                  if(clockBuf[offset] != expectedClock[offset]) {
                     clockMatches = false;
                     break;
                  }
               }
            } else {
               clockMatches = false;
            }

            if(clockMatches) {
               byte[] ratesBuf = new byte[255];
               boolean ratesMatch;
               if(_hw.usbGetDesc(ratesBuf, 161, 3, 0, 0, new byte[255], new int[]{212})) {
                  ratesMatch = true;

                  for(int offset = 0; offset < 212; ++offset) {
                     if(ratesBuf[offset] != expectedRates[offset]) {
                        ratesMatch = false;
                        break;
                     }
                  }
               } else {
                  ratesMatch = false;
               }

               // The only place this case sets the result.
               if(ratesMatch) {
                  supported = true;
               }
            }
         }
      }
      }

      // true only when the pid matched a case and its config, clock and rate blocks all matched in
      // that order.
      return supported;
   }

   public final byte[] getData() {
      // Returns the internal array itself, not a copy, so writes by the caller change what later
      // calls see. Returns null before the first completed load and after reset.
      return !this.loaded?null:this.data;
   }

   public final String getHexDump() {
      // Returns null until a load call has finished parsing, even though loaded is checked rather
      // than hexDump itself.
      return !this.loaded?null:this.hexDump;
   }

   public final void reset() {
      // length and the parsed byte fields keep their last values. Only loaded, data and hexDump
      // are cleared, so callers should not read the public fields after reset as if they were
      // fresh.
      this.loaded = false;
      this.data = null;
      this.hexDump = null;
   }
}
