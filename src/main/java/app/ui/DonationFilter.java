/*
 * Declares a text-range check against a CodepointTable, plus resolve.
 */
package app.ui;

public interface DonationFilter {
   boolean isAcceptable(CharSequence text, int start, int end, CodepointTable table);

   Object resolve();
}
