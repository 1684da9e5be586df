/*
 * Prepares one event and then logs it. Events whose source is the referrer broadcast or API are
 * renamed first. Then, when a feature flag is on and the app has a stored configuration with
 * loaded state, the event goes through that state, which may edit it and add created events. Each
 * normal path ends by calling e() then i(event, config) on the same service, so the event is
 * logged once in its final form, followed by any created events.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;
import java.util.Objects;

public final class EesEventTask
  implements Runnable
{
  public final xja service;
  public final eea event;
  public final koa config;
  
  public EesEventTask(xja service, eea event, koa config)
  {
    this.service = service;
    this.event = event;
    this.config = config;
  }
  
  @Override
  public final void run()
  {
    xja service = this.service;
    eea event = this.event;
    Objects.requireNonNull(service);
    // Campaign events coming from the install referrer are renamed to "_cmpx"
    if ("_cmp".equals(event.p))
    {
      cea params = event.q;
      // An event with no parameters or an empty bundle is never renamed, because the source key
      // could only be read from them.
      if ((params != null) && (params.p.size() != 0))
      {
        String source = event.q.p.getString("_cis");
        if (("referrer broadcast".equals(source)) || ("referrer API".equals(source)))
        {
          service.p.b().l.b("Event has been filtered ", event.toString());
          // The replacement keeps the original parameters and the other two fields; only the name
          // changes.
          event = new eea("_cmpx", event.q, event.r, event.s);
        }
      }
    }
    qba.b();
    rda settings = this.service.p.K();
    iha<Boolean> eesFlag = jha.t0;
    vz9 eesState = null;
    // With the flag off, the configuration path is skipped entirely and the event is logged as is
    // at the bottom.
    if (settings.u(null, eesFlag))
    {
      xja eesService = this.service;
      koa config = this.config;
      xia configStore = eesService.p.b;
      yna.I(configStore);
      if (configStore.o(config.p))
      {
        eesService.p.b().n.b("EES config found for", config.p);
        xia loadedStore = eesService.p.b;
        yna.I(loadedStore);
        String appId = config.p;
        qba.b();
        // The flag is checked again on the store's own settings; a blank app id also leaves the
        // state null, which is logged as not loaded.
        if ((loadedStore.a.h.u(null, eesFlag)) && (!TextUtils.isEmpty(appId))) {
          eesState = loadedStore.i.b(appId);
        }
        if (eesState != null)
        {
          boolean applied = false;
          try
          {
            Map<String, Object> parameters = aoa.I(event.q.W(), true);
            String mappedName = bka.a(event.p);
            // A null mapping falls back to the raw name, so an unmapped name reaches the state
            // unchanged.
            String eventName = mappedName == null ? event.p : mappedName;
            applied = eesState.b(new by9(eventName, event.s, parameters));
          }
          catch (q0a error)
          {
            // A q0a failure leaves applied false, so the event falls through and is logged
            // unedited.
            eesService.p.b().f.c("EES error. appId, eventName", config.q, event.p);
          }
          if (applied)
          {
            cy9 result = eesState.c;
            // The event is rebuilt only when the processed output differs from the input, so
            // unchanged events keep their original object.
            if (!result.b.equals(result.a))
            {
              eesService.p.b().n.b("EES edited event", event.p);
              event = aoa.A(eesState.c.b);
            }
            eesService.p.e();
            eesService.p.i(event, config);
            if (!eesState.c.c.isEmpty())
            {
              // Created events are logged after the main event, in list order, each with the same
              // config.
              for (by9 created : eesState.c.c)
              {
                eesService.p.b().n.b("EES logging created event", created.a);
                eea createdEvent = aoa.A(created);
                eesService.p.e();
                eesService.p.i(createdEvent, config);
              }
            }
            // Returning here keeps the fallback below from logging the event a second time.
            return;
          }
          eesService.p.b().n.b("EES was not applied to event", event.p);
        }
        else
        {
          eesService.p.b().n.b("EES not loaded for", config.p);
        }
      }
      eesService.p.e();
      eesService.p.i(event, config);
      return;
    }
    xja target = this.service;
    koa config = this.config;
    target.p.e();
    target.p.i(event, config);
  }
}
