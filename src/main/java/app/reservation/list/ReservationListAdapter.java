/*
 * Renders a RecyclerView list that mixes date header rows and reservation rows from one list of
 * ReservationResult values. getItemViewType maps ErrorResult to type 0 and SuccessResult to type
 * 1, onCreateViewHolder inflates the header or data layout for that type, and onBindViewHolder
 * fills the views by looking them up by id on the holder. On a reservation row the cancel button
 * gets a ReservationItemClickListener, which reaches this adapter through the holder and calls the
 * shared ReservationListener.
 */
package app.reservation.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onescreen.response.ReservationItem;
import com.google.android.material.button.MaterialButton;

import h.reservation.model.ReservationResult;
import h.reservation.model.ReservationResult.ErrorResult;
import h.reservation.model.ReservationResult.SuccessResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;
import y.v.i;

public final class ReservationListAdapter extends RecyclerView.Adapter {
    public final ReservationListener listener;
    /**
     * Public and mutable; getItemCount and binding read it directly, and it starts as an empty
     * ArrayList, so the list shows nothing until it is replaced or filled.
     */
    public List<ReservationResult> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }
        LayoutInflater inflate = LayoutInflater.from(parent.getContext());
        // Only the two types returned by getItemViewType are valid; any other view type throws
        // IllegalArgumentException.
        switch (viewType) {
            case 0:
                view = inflate.inflate(R.layout.layout_reservation_header, parent, false);
                break;
            case 1:
                view = inflate.inflate(R.layout.layout_reservation_data, parent, false);
                break;
            default:
                throw new IllegalArgumentException();
        }
        return new ReservationViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position itself, which RecyclerView uses because stable ids are turned
        // on in the constructor.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ReservationResult reservationResult;
        reservationResult = items.get(position);
        // Header rows carry their date in the ErrorResult message; a ReservationResult that is
        // neither subtype throws NoWhenBranchMatchedException.
        if (reservationResult instanceof ErrorResult) {
            return 0;
        }
        if (reservationResult instanceof SuccessResult) {
            return 1;
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No failure below is caught and shown; each one propagates to the RecyclerView caller.
        try {
            if (holder == null) {
                Intrinsics.checkNotNullParameter(holder, "holder");
                throw null;
            }
            ReservationViewHolder holderResult = (ReservationViewHolder)holder;
            ReservationResult reservationResult = items.get(position);
            if (reservationResult == null) {
                Intrinsics.checkNotNullParameter(reservationResult, "listTenant");
                throw null;
            }

            if (reservationResult instanceof ErrorResult) {
                TextView titleView = (TextView) holderResult.itemView.findViewById(R.id.tv_header_reservation);
                Intrinsics.checkNotNullExpressionValue(titleView, "headerView");
                String reservation = ((ErrorResult) reservationResult).message;
                // A null message becomes an empty string, which SimpleDateFormat.parse rejects
                // with ParseException, so a header without a date still fails.
                if(reservation==null){
                    reservation="";
                }
                // Parses the message as a local date-time and renders the full weekday, month
                // name, two-digit day and four-digit year, with names taken from the device's
                // default locale.
                String title = new SimpleDateFormat("EEEE, MMMM dd, yyyy").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .parse(reservation));

                Intrinsics.checkNotNullExpressionValue(title, "formatter.format(parser.parse(date))");
                titleView.setText(title);
            } else if (reservationResult instanceof SuccessResult) {
                TextView titleView2 = (TextView) holderResult.itemView.findViewById(R.id.tv_data_reservation_name);
                TextView spaceView = (TextView) holderResult.itemView.findViewById(R.id.tv_data_reservation_space);
                TextView timeView = (TextView) holderResult.itemView.findViewById(R.id.tv_data_reservation_time);
                MaterialButton cancelButton = (MaterialButton) holderResult.itemView.findViewById(R.id.btn_data_reservation_cancel);

                // Set place
                Intrinsics.checkNotNullExpressionValue(titleView2, "titleView");
                // A null reservation leaves the location text null rather than failing; only the
                // two times below are required.
                titleView2.setText(((SuccessResult) reservationResult).reservation != null ? ((SuccessResult) reservationResult).reservation.getLocationName() : null);

                // Set space
                Intrinsics.checkNotNullExpressionValue(spaceView, "spaceView");
                spaceView.setText(((SuccessResult) reservationResult).reservation != null ? ((SuccessResult) reservationResult).reservation.getSpaceName() : null);

                // Set time
                Intrinsics.checkNotNullExpressionValue(timeView, "timeView");
                String startTime = ((SuccessResult)reservationResult).reservation!=null ? ((SuccessResult)reservationResult).reservation.getStartDateTime() : null;
                if(startTime==null){
                    // A reservation row without a start time, or with no reservation at all,
                    // throws NullPointerException here.
                    Intrinsics.throwNpe();
                    throw null;
                }

                String endTime = ((SuccessResult)reservationResult).reservation!=null ? ((SuccessResult)reservationResult).reservation.getEndDateTime() : null;
                if(endTime==null){
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Both times keep only hour and minute on a 12-hour clock, so a start of 14:05:00
                // becomes 02:05 followed by the default locale's PM marker.
                String startResult = new SimpleDateFormat("hh:mm a").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(startTime));
                Intrinsics.checkNotNullExpressionValue(startResult, "formatter.format(parser.parse(date))");
                String endResult = new SimpleDateFormat("hh:mm a").format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(endTime));
                Intrinsics.checkNotNullExpressionValue(endResult, "formatter.format(parser.parse(date))");
                String t = startResult + " to " + endResult;
                // The joined text goes through i.w twice, the first result feeding the second,
                // with the a.m. and p.m. arguments shown.
                t =  i.w(t, "a.m.", "AM", false, 4);
                t =  i.w( t, "p.m.", "PM", false, 4);

                timeView.setText(t);
                // A new listener is attached on each bind, so a recycled holder points at the item
                // it currently shows.
                cancelButton.setOnClickListener((View.OnClickListener)(new ReservationItemClickListener(holderResult, reservationResult)));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    public ReservationListAdapter(ReservationListener listener) {
        this.listener = listener;
        this.items = (List)(new ArrayList());
        setHasStableIds(true);
    }

    // Rethrows checked exceptions (such as date parse failures) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Supplied to the constructor; receives the ReservationItem whose cancel button was tapped.
     */
    public interface ReservationListener {
        void onReservationClick(ReservationItem reservation);
    }

    public final class ReservationViewHolder extends RecyclerView.ViewHolder {
        public ReservationViewHolder(View itemView) {
            super(itemView);
            if(itemView==null){
                Intrinsics.checkNotNullParameter(null, "itemView");
                throw null;
            }
        }

        /**
         * Lets click listeners reach the adapter's listener from a holder.
         */
        public ReservationListAdapter getOuterAdapter() {
            return ReservationListAdapter.this;
        }
    }

}
