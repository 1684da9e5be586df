/*
 * Builds notification RemoteViews that wrap a caller-supplied custom view in the standard
 * notification template. On API 24 and later the platform does this work: a() installs
 * Notification.DecoratedCustomViewStyle on the builder, and e, f and g return null. Below 24, e
 * wraps a.r (or a.q when a.r is null) with action buttons, f wraps a.q without them, and g returns
 * null. Both e and f go through i, which reads all of its data from a.
 */
package unnamed;

import android.app.Notification;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.dm7.barcodescanner.core.R;

/**
 * Style that places a custom content view inside the standard notification decoration.
 */
public class x7 extends y7
{
    @Override
    public RemoteViews e( s7 builder )
    {
        // On API 24 and later, returning null lets the platform style installed in a() draw the
        // decoration.
        if( Build.VERSION.SDK_INT >= 24 )
        {
            return null;
        }
        else
        {
            // a.r is preferred and a.q is the fallback; passing true makes i add action buttons.
            if( a.r != null ) {
                return i( a.r, true );
            } else if( a.q != null ) {
                return i( a.q, true );
            } else {
                return null;
            }
        }
    }

    @Override
    public RemoteViews f( s7 builder )
    {
        if( Build.VERSION.SDK_INT >= 24 )
        {
            return null;
        }
        else if( a.q == null )
        {
            return null;
        }
        else
        {
            // Passing false keeps action buttons out of this view.
            return i( a.q, false );
        }
    }

    @Override
    public RemoteViews g( s7 builder )
    {
        // g returns null on every API level.
        if( Build.VERSION.SDK_INT >= 24 )
        {
            return null;
        }
        else
        {
            Objects.requireNonNull( a );
            RemoteViews headsUp = a.q;
            return null;
        }
    }

    @Override
    public void a( s7 builder )
    {
        // The builder must be a z7, and its field a receives the platform style.
        if( Build.VERSION.SDK_INT >= 24 ) {
            ((z7) builder).a.setStyle( new Notification.DecoratedCustomViewStyle() );
        }
    }

    /**
     * Builds the big template around content. It fills the icon, count, time and filtered actions
     * first, then hides the standard text views, inserts a clone of content into the main column,
     * and sets the column's top padding from the font scale.
     */
    public final RemoteViews i( RemoteViews content, boolean hasSummary )
    {
        Resources res = a.a.getResources();
        RemoteViews big = new RemoteViews( a.a.getPackageName(),
                R.layout.notification_template_custom_big );
        boolean contentText = false;
        int priority = a.i;
        // With a.g set, a.g fills R.id.icon. A nonzero a.u.icon then adds a right icon whose inner
        // size is the right icon size minus twice the small-icon padding, for example 40 - 2 * 3 =
        // 34 pixels.
        if( a.g != null )
        {
            big.setViewVisibility( R.id.icon, View.VISIBLE );
            big.setImageViewBitmap( R.id.icon, a.g );
            if (a.u.icon != 0) {
                int largeIconSize = res.getDimensionPixelSize(R.dimen.notification_right_icon_size);
                int smallIconSize = largeIconSize - res.getDimensionPixelSize(
                        R.dimen.notification_small_icon_background_padding) * 2;
                big.setImageViewBitmap(R.id.right_icon, d(a.u.icon, largeIconSize,
                        smallIconSize, a.o));
                big.setViewVisibility(R.id.right_icon, View.VISIBLE);
            }
        }
        else if (a.u.icon != 0)
        { // small icon at left
            big.setViewVisibility( R.id.icon, View.VISIBLE );
            // Without a.g, a.u.icon goes into R.id.icon instead, sized as the large icon width
            // minus the big circle margin.
            int iconSize = res.getDimensionPixelSize( R.dimen.notification_large_icon_width )
                    - res.getDimensionPixelSize( R.dimen.notification_big_circle_margin );
            int smallIconSize = res.getDimensionPixelSize( R.dimen.notification_small_icon_size_as_large );
            big.setImageViewBitmap( R.id.icon,
                    d( a.u.icon, iconSize,
                            smallIconSize, a.o ) );
        }
        if( a.d != null )
        {
            big.setTextViewText( R.id.title, a.d );
        }
        if( a.e != null )
        {
            big.setTextViewText( R.id.text, a.e );
            contentText = true;
        }
        // showProgress controls right_side, which is shown when a count or a time is set.
        boolean showProgress = false;
        Objects.requireNonNull( a );
    
        if( a.h > 0 )
        {
            int maxNum = res.getInteger(
                            R.integer.status_bar_notification_info_maxnum
            );

            // A count above the resource maxnum shows the overflow string. If maxnum were 999, a
            // count of 1200 would show that string, while 5 shows a locale-formatted 5.
            if( a.h > maxNum )
            {
                big.setTextViewText( R.id.info, res.getString(
                                                    R.string.status_bar_notification_info_overflow ) );
            }
            else
            {
                NumberFormat f = NumberFormat.getIntegerInstance();
                big.setTextViewText( R.id.info, f.format( a.h ) );
            }
            big.setViewVisibility( R.id.info, View.VISIBLE );

            contentText = true;
            showProgress = true;
        }
        else
        {
            big.setViewVisibility( R.id.info, View.GONE );
        }

        boolean subTextView = false;
        // With a.l set, a.l takes R.id.text and a.e moves to text2; line1 then loses its padding.
        if( a.l != null )
        {
            big.setTextViewText( R.id.text, a.l );
            if( a.e != null )
            {
                big.setTextViewText( R.id.text2, a.e );
                big.setViewVisibility( R.id.text2, View.VISIBLE );
                subTextView = true;
            }
            else
            {
                big.setViewVisibility( R.id.text2, View.GONE );
            }
        }
        if( subTextView )
        {
            big.setViewPadding( R.id.line1, 0, 0, 0, 0 );
        }
        // A nonzero a.b() is passed to the time view's setTime method.
        if( a.b() != 0L )
        {
            Objects.requireNonNull( a );
            big.setViewVisibility( R.id.time, View.VISIBLE );
            big.setLong( R.id.time, "setTime", a.b() );
            showProgress = true;
        }
        big.setViewVisibility( R.id.right_side, showProgress ? View.VISIBLE : View.GONE );
        // line3 is shown when either a.e or a count was set.
        big.setViewVisibility( R.id.line3, contentText ? View.VISIBLE : View.GONE );
    
        big.removeAllViews( R.id.actions );
    
        // only actions that are not hidden from the content view are shown
        List<t7> buttonsfiltered = null;
        if( a.b != null )
        {
            buttonsfiltered = new ArrayList<>();
            for( t7 action : ( List<t7> ) a.b )
            {
                // Actions with h set are left out.
                if( !action.h )
                {
                    buttonsfiltered.add( action );
                }
            }
        }
    
        boolean hasButton = false;
        if( hasSummary )
        {
            if( buttonsfiltered != null )
            {
                // At most three actions are shown, and only when hasSummary is true.
                final int n = Math.min( buttonsfiltered.size(), 3 );
                if( n > 0 )
                {
                    hasButton = true;
                    for( int i = 0;
                            i < n;
                            i++ )
                    {
                        t7 action = buttonsfiltered.get( i );
                        // An action whose k is null uses the tombstone layout and gets no click
                        // intent.
                        boolean tombstone = ( action.k == null );
                        RemoteViews button = new RemoteViews(
                                a.a.getPackageName(),
                                tombstone ? R.layout.notification_action_tombstone
                                        : R.layout.notification_action        );
                        button.setImageViewBitmap( R.id.action_image, c(
                                        action.a(), a.a.getResources().getColor(
                                                R.color.notification_action_color_filter
                                        ), 0                                  ) );
                        button.setTextViewText( R.id.action_text, action.j );
                        if( !tombstone )
                        {
                            button.setOnClickPendingIntent( R.id.action_container, action.k );
                        }
                        button.setContentDescription( R.id.action_container, action.j );
                        big.addView( R.id.actions, button );
                    }
                }
            }
        }
    
        big.setViewVisibility( R.id.actions, hasButton ? View.VISIBLE : View.GONE );
        big.setViewVisibility( R.id.action_divider, hasButton ? View.VISIBLE : View.GONE );
        
        // These three views are hidden in every case, so any text set above stays out of sight and
        // the custom content fills the main column.
        big.setViewVisibility( R.id.title, View.GONE );
        big.setViewVisibility( R.id.text2, View.GONE );
        big.setViewVisibility(
                R.id.text,
                View.GONE
                             );
    
        big.removeAllViews( R.id.notification_main_column );
    
        // A clone is added, so the caller's RemoteViews is not attached directly.
        big.addView( R.id.notification_main_column, content.clone() );
        big.setViewVisibility( R.id.notification_main_column, View.VISIBLE );
    
        Resources resources = a.a.getResources();
    
    
        final int originalTopPad
                = resources.getDimensionPixelSize( R.dimen.notification_top_pad                );
        final int fixedTopPad
                = resources.getDimensionPixelSize( R.dimen.notification_top_pad_large_text );
    
        // The font scale is clamped to the range 1.0 to 1.3 and mapped to a value t from 0 to 1,
        // which blends the normal and large-text top pads. At a scale of 1.15, t is 0.5, so pads
        // of 16 and 4 give a top padding of 10.
        float textSize = resources.getConfiguration().fontScale;
    
        if( textSize < 1.0f )
        {
            textSize = 1.0f;
        }
        else if( textSize > 1.3f )
        {
            textSize = 1.3f;
        }
    
        float t = ( textSize - 1.0f ) / ( 1.3f - 1.0f                );
    
        int top = Math.round( ( ( 1 - t ) * originalTopPad ) + ( t * fixedTopPad ) );
        
        big.setViewPadding( R.id.notification_main_column_container, 0, top, 0, 0 );
        return big;
    }
}
