/*
 * Supplies the fixed list of shipping carriers offered for tracking. Each entry is a CarrierUrl
 * that pairs a string resource id for the carrier's display name with the web address of its
 * tracking page. The singleton INSTANCE is a no-argument Kotlin function, so it can be passed
 * straight to LazyKt.lazy. The track-shipment view model does exactly that, so the list is built
 * once per view model, on the first read of its lazy field. Each invoke builds every entry afresh,
 * collects the entries in a set and returns them as a new list ordered by the CarrierMapper
 * comparator.
 */
package com.melvirix.assistant.ui.orders.details.tabs.tracking;

import com.melvirix.assistant.prestashop.R;

import unnamed.CarrierMapper;
import unnamed.CarrierUrl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Extends Lambda with arity 0 and implements Function0, so Kotlin code and LazyKt.lazy can call it
 * as a plain no-argument function. It holds no fields, so one shared instance serves every caller.
 */
public final class CarrierUrls extends Lambda implements Function0 {
    /**
     * Shared instance handed to LazyKt.lazy. Because the class has no state, this one object is
     * enough for every view model that needs the list.
     */
    public static final CarrierUrls INSTANCE = new CarrierUrls();

    /**
     * Declared to return Object because it overrides the erased Function0.invoke, but the value is
     * always a List of CarrierUrl.
     */
    @Override
    public Object invoke() {
        // SetsKt.setOf with an array keeps the first occurrence of each element in array order. An
        // entry equal to an earlier one under CarrierUrl's equals would therefore drop out
        // silently. sortedWith then copies the set into a new list and sorts it with
        // CarrierMapper. The sort is stable, so entries the comparator ranks equal keep their
        // array order. To add a carrier, add a string resource for its name and a new CarrierUrl
        // here. Its place in the returned list comes from the comparator, not from where it sits
        // in this array.
        return CollectionsKt.sortedWith(SetsKt.setOf(new CarrierUrl[]{
                new CarrierUrl(R.string.usps, "https://tools.usps.com/go/TrackConfirmAction_input"),
                new CarrierUrl(R.string.ups, "https://wwwapps.ups.com/WebTracking/track"),
                new CarrierUrl(R.string.nova_poshta, "https://novaposhta.ua/tracking"),
                new CarrierUrl(R.string.intime, "https://intime.ua"),
                new CarrierUrl(R.string.canada_post, "https://www.canadapost.ca"),
                new CarrierUrl(R.string.fedex, "https://www.fedex.com/apps/fedextrack"),
                new CarrierUrl(R.string.dhl_express, "http://www.dhl.com/en/express/tracking.html"),
                new CarrierUrl(R.string.dpd, "https://tracking.dpd.de"),
                new CarrierUrl(R.string.dsv, "http://www.dsv.com"),
                new CarrierUrl(R.string.canpar_courier, "http://www.canpar.ca"),
                new CarrierUrl(R.string.yrc, "https://my.yrc.com"),
                new CarrierUrl(R.string.i_parcel, "https://tracking.i-parcel.com"),
                new CarrierUrl(R.string.skynet_worlwide_express, "https://iskynettrack.skynetwwe.info"),
                new CarrierUrl(R.string.aramex, "https://www.aramex.com"),
                new CarrierUrl(R.string.dhl_ecommerce, "http://webtrack.dhlglobalmail.com"),
                new CarrierUrl(R.string.ups_freight, "https://www.upsfreight.com"),
                new CarrierUrl(R.string.estes, "http://www.estes-express.com"),
                new CarrierUrl(R.string.tnt, "https://www.tnt.com"),
                new CarrierUrl(R.string.ontrac, "https://www.ontrac.com"),
                new CarrierUrl(R.string.lasership, "http://www.lasership.com"),
                new CarrierUrl(R.string.rl_carriers, "https://www.rlcarriers.com"),
                new CarrierUrl(R.string.yodel_international, "https://www.yodel.co.uk"),
                new CarrierUrl(R.string.dpd_ireland, "http://www2.dpd.ie"),
                new CarrierUrl(R.string.collect_plus, "https://www.collectplus.co.uk"),
                new CarrierUrl(R.string.dpd_local, "https://www.dpdlocal.co.uk"),
                new CarrierUrl(R.string.fastway_ireland, "http://www.fastway.ie"),
                new CarrierUrl(R.string.myhermes_uk, "https://www.myhermes.co.uk"),
                new CarrierUrl(R.string.an_post, "https://www.anpost.com"),
                new CarrierUrl(R.string.deutsche_post_dhl, "https://nolp.dhl.de"),
                new CarrierUrl(R.string.asendia_germany, "https://www.asendia.de"),
                new CarrierUrl(R.string.colissimo, "https://www.laposte.fr/colissimo"),
                new CarrierUrl(R.string.dhl_parcel_nl, "https://www.dhlparcel.nl"),
                new CarrierUrl(R.string.nexive_tnt_post_italy, "https://sso.nexive.it"),
                new CarrierUrl(R.string.dhl_poland_domestic, "https://www.dhl.com.pl"),
                new CarrierUrl(
                        R.string.fedex_poland_domestic,
                        "https://poland.fedex.com/domestic-shipping/pub/tracktrace.do"
                ),
                new CarrierUrl(R.string.geniki_taxydromiki, "https://www.taxydromiki.com"),
                new CarrierUrl(R.string.austrian_post, "https://www.post.at"),
                new CarrierUrl(R.string.chronopost_portugal, "https://chronopost.pt"),
                new CarrierUrl(R.string.posten_norge_bring, "http://sporing.posten.no"),
                new CarrierUrl(R.string.bulgarian_posts, "http://www.bgpost.bg"),
                new CarrierUrl(R.string.trakpak, "http://www.trackmytrakpak.com"),
                new CarrierUrl(R.string.sgt, "https://mybizportal.sgt.it"),
                new CarrierUrl(R.string.dpd_poland, "https://tracktrace.dpd.com.pl"),
                new CarrierUrl(R.string.gls, "https://gls-group.eu"),
                new CarrierUrl(R.string.swiss_post, "https://service.post.ch/EasyTrack/submitParcelData.do"),
                new CarrierUrl(R.string.xpressbees, "http://www.xpressbees.com"),
                new CarrierUrl(R.string.togo, "https://supplychain.2go.com.ph"),
                new CarrierUrl(R.string.qxpress, "https://www.qxpress.asia"),
                new CarrierUrl(R.string.sre_korea, "http://www.srekorea.co.kr"),
                new CarrierUrl(R.string.bluedart, "https://www.bluedart.com"),
                new CarrierUrl(R.string.gati_kwe, "http://www.gatikwe.com"),
                new CarrierUrl(R.string.xend_express, "https://xend.express"),
                new CarrierUrl(R.string.raf_philippines, "https://www.raf.ph"),
                new CarrierUrl(R.string.wahana_express, "https://www.wahana.com"),
                new CarrierUrl(R.string.gojavas, "http://gojavas.com"),
                new CarrierUrl(R.string.pos_laju, "https://www.poslaju.com.my"),
                new CarrierUrl(R.string.rpx, "https://www.rpxonline.com"),
                new CarrierUrl(R.string.ecom_express, "https://ecomexpress.in"),
                new CarrierUrl(R.string.pos_malaysia, "https://www.pos.com.my"),
                new CarrierUrl(R.string.air21, "http://www.air21.com.ph"),
                new CarrierUrl(R.string.couriersplease, "https://www.couriersplease.com.au"),
                new CarrierUrl(R.string.ubi_smart_parcel, "http://smartparcel.gotoubi.com"),
                new CarrierUrl(R.string.australia_post, "https://auspost.com.au"),
                new CarrierUrl(R.string.fastway_couriers, "http://www.fastway.com.au"),
                new CarrierUrl(R.string.new_zealand_post, "https://www.nzpost.co.nz"),
                new CarrierUrl(R.string.my_toll, "https://www.mytoll.com"),
                new CarrierUrl(R.string.courierpost, "http://trackandtrace.courierpost.co.nz"),
                new CarrierUrl(R.string.jcex, "https://www.jcex.com"),
                new CarrierUrl(R.string.correos_chile, "https://www.correos.cl"),
                new CarrierUrl(R.string.fastway_couriers_south_africa, "http://www.fastway.co.za"),
                new CarrierUrl(R.string.ram, "https://www.ram.co.za"),
                new CarrierUrl(R.string.dpe_worldwide_express, "http://www.dpe.co.za"),
                new CarrierUrl(R.string.courier_it, "http://www.courierit.co.za"),
                new CarrierUrl(R.string.icc_worldwide, "http://iccworld.com"),
                new CarrierUrl(R.string.dpex_worldwide, "https://dpex.com"),
                new CarrierUrl(R.string.la_poste, "http://www.csuivi.courrier.laposte.fr"),
                new CarrierUrl(R.string.poste_italiane, "https://www.poste.it"),
                new CarrierUrl(R.string.india_post, "https://www.indiapost.gov.in"),
                new CarrierUrl(R.string.after_ship, "https://track.aftership.com"),
                new CarrierUrl(R.string.purolator, "https://www.purolator.com"),
                new CarrierUrl(R.string.arc_best, "https://arcb.com"),
                new CarrierUrl(R.string.chronopost_france, "http://www.chronopost.fr"),
                new CarrierUrl(R.string.acs, "https://www.acscourier.net"),
                new CarrierUrl(R.string.post_nord, "https://www.postnord.dk"),
                new CarrierUrl(R.string.sda, "https://www.sda.it")}), new CarrierMapper<>());
    }

    /**
     * Passes arity 0 to Lambda, matching the no-argument invoke. The constructor is public, but
     * the code here reaches the class only through INSTANCE.
     */
    public CarrierUrls() {
        super(0);
    }
}
