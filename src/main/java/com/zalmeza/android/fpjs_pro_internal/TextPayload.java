/*
 * Holds one string and returns it through getValue, which calls the private getTextValue; both
 * steps rewrite the class's static flowIndex and flowCounter.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public final class TextPayload extends RawData<String> {
      // Control-flow state, updated on every call.
      private static int flowIndex = 1;
      @NotNull
      private final String value;
      private static int flowCounter = 0;

      public TextPayload(@NotNull String str) {
          this.value = str;
      }

      @NotNull
      private String getTextValue() {
          int i = (flowIndex + 75) % 128;
          flowCounter = i;
          String str = this.value;
          // ((i | 67) << 1) - (i ^ 67) equals i + 67; from flowIndex 1, i is 76 and next 143, so
          // flowIndex becomes 15.
          int next = ((i | 67) << 1) - (i ^ 67);
          flowIndex = next % 128;
          if (next % 2 == 0) {
              int unused = 63 / 0;
          }
          return str;
      }

      @Override
      public final String getValue() {
          int index = flowIndex;
          flowCounter = (((index | 79) << 1) - (index ^ 79)) % 128;
          String textValue = getTextValue();
          int counter = flowCounter;
          // Adds 63 to the flowCounter set in getTextValue; continuing the example, 76 + 63 is
          // 139, so flowIndex ends at 11.
          flowIndex = ((counter ^ 63) + ((counter & 63) << 1)) % 128;
          return textValue;
      }
  }
