/*
 * Collects analytics events and hands them to an IMessageManager service. While connected is
 * false, logEvent builds each event and stores it in eventCache. When onServiceConnected runs, it
 * configures the manager, starts it, flushes once, and then drains the cache in order, attaching
 * the default tag if one is set. From then on, logEvent sends each event straight through
 * messageManager, or logs a warning if that field is null. The default AppInfo is kept in
 * tagConfigs under "default_tag" and is put on each event that logEvent builds.
 */
package app.upload;

import log.Logger;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.activity.k_2;
import androidx.viewpager.widget.a_2;

import model.AppInfo;
import model.DeviceInfo;
import model.UploadEvent;

import hubble.device.NetworkMonitor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 事件上传器
 */
public final class EventUploader
{
    /**
     * Passed to setDeviceInfo when the service connects, so it has to be set before then to reach
     * the manager.
     */
    public static DeviceInfo uploadConfig;

    public static HashMap<String, AppInfo> tagConfigs = new HashMap<>();

    /**
     * 缓存的消息
     */
    public static final List<UploadEvent> eventCache = Collections
            .synchronizedList( new ArrayList<UploadEvent>() );
    /**
     * Stays null until onServiceConnected runs and is set back to null by onServiceDisconnected.
     */
    public static IMessageManager messageManager;

    /**
     * onServiceDisconnected does not reset this flag, so later logEvent calls take the direct-send
     * path and log a warning while messageManager is null.
     */
    public static boolean connected = false;  //已经注册
    /**
     * Makes flushMessages run only on the first connection, not on reconnects.
     */
    public static boolean initSent = false;
    static
    {
        new ServiceConnection()
        {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service)
            {
                Logger.debug( "a", "onServiceConnected" );
                IMessageManager manager = null;
                if ( service != null )
                {
                    // A binder from the same process returns its local interface object; otherwise
                    // the binder is wrapped in a proxy for remote calls.
                    IInterface localInterface = service.queryLocalInterface( "com.bjhl.hubble.sdk.IMessageManager" );
                    manager = localInterface != null && localInterface instanceof IMessageManager
                            ? (IMessageManager) localInterface
                            : new IMessageManager.MessageManagerStub.MessageManagerProxy( service );
                }
                messageManager = manager;
                try
                {
                    connected = true;
                    messageManager.registerOaidCallBack( new EmptyListener() );
                    messageManager.setChannel( a_2.l( Logger.channel ) );
                    messageManager.setEnabled( false );
                    messageManager.setDebugMode( NetworkMonitor.debugMode );
                    messageManager.setLogLevel( NetworkMonitor.logLevel );
                    messageManager.setTopic( k_2.i( mode ) );
                    messageManager.setFlushInterval();
                    messageManager.setBatchSize();
                    messageManager.setDeviceInfo( uploadConfig );
                    if ( getDefaultTag() != null )
                    {

                        messageManager.setUploadParams( getDefaultTag() );

                    }
                    messageManager.start();

                    if ( !initSent ) {

                        messageManager.flushMessages();
                        initSent = true;
                    }

                    List<UploadEvent> eventCache = EventUploader.eventCache;
                    Logger.info( "缓存数据开始上传，数据长度=" + eventCache.size() );
                    UploadEvent event;
                    // Iterating a synchronizedList requires holding its lock, which also keeps
                    // logEvent from adding during the drain and causing a
                    // ConcurrentModificationException.
                    synchronized (eventCache)
                    {
                        Iterator<UploadEvent> iterator = eventCache.iterator();
                        while ( iterator.hasNext() )
                        {
                            event = iterator.next();
                            // Null entries are skipped without removal, so they stay in the cache.
                            if ( event == null )
                            {
                                continue;
                            }
                            if ( getDefaultTag() != null )
                            {

                                event.setAppInfo( getDefaultTag() );

                            }
                            messageManager.sendMessage( event );
                            // An event is removed only after it is sent, so if sendMessage throws,
                            // that event and the ones after it stay cached.
                            iterator.remove();
                        }
                    }
                }
                catch ( RemoteException e )
                {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name)
            {
                Logger.debug("a", "onServiceDisconnected");
                messageManager = null;
            }
        };
    }
    public static int priority = 3;
    public static int mode = 3;

    /** The pay SDK's name for logEvent. */
    public static void report(Context context, String eventType, String eventId, HashMap properties)
    {
        logEvent(context, eventType, eventId, properties);
    }

    public static void logEvent(Context context, String eventType, String eventId, HashMap properties)
    {

        // TextUtils.isEmpty treats both null and "" as empty, so either one throws here.
        if ( TextUtils.isEmpty( eventType ) || TextUtils.isEmpty( eventId ) )
        {
            throw new IllegalArgumentException( "eventType or eventId is null!" );
        }

        if ( !connected )
        {
            Logger.warn( "a", "HubbleSDK no initialization，message加入缓存队列" );
            // When properties is non-null, the caller's own map gets the class, event_id and
            // event_tag entries.
            HashMap<String, String> attributes = properties;
            if ( properties == null )
            {
                attributes = new HashMap<String, String>();
            }

            if ( context != null )
            {
                attributes.put( "class", context.getClass().getSimpleName() );
            }
            else
            {
                attributes.put( "class", "" );//当没有设置的时候默认给空
            }
            attributes.put( "event_id", eventId );
            // TextUtils.isEmpty(null) is true, so event_tag is always "".
            attributes.put("event_tag", TextUtils.isEmpty( null )
                    ? ""
                    : null);

            UploadEvent event = new UploadEvent();
            event.setAppInfo( getDefaultTag() );
            event.timestamp = System.currentTimeMillis();
            event.eventType = eventType;
            event.setProperties( attributes );

            // The event waits here until the connection callback drains the cache.
            eventCache.add( event );
        }
        else
        {
            HashMap<String, String> attrs = properties;
            if ( attrs == null )
            {
                attrs = new HashMap<String, String>();
            }

            if ( context != null )
            {
                attrs.put( "class", context.getClass().getSimpleName() );
            }
            else
            {
                attrs.put( "class", "" );//当没有设置的时候默认给空
                Logger.info( "context为空" );
            }
            attrs.put( "event_id", eventId );
            attrs.put("event_tag", TextUtils.isEmpty( null )
                    ? ""
                    : null);


            UploadEvent event = new UploadEvent();  //创建消息
            event.setAppInfo( getDefaultTag() );
            event.timestamp = System.currentTimeMillis();
            event.eventType = eventType;
            event.setProperties( attrs );
            // The field is read into a local so that a disconnect setting it to null between the
            // check and the call cannot cause a NullPointerException.
            IMessageManager manager = messageManager;
            if ( manager != null)
            {
                try
                {
                    manager.sendMessage(event);
                }
                catch ( RemoteException e )
                {
                    e.printStackTrace();
                }
            }
            else
            {
                Logger.warn("a", "未注册UploadService");
            }

        }
    }


    /**
     * Returns null when tagConfigs is null or when no "default_tag" entry has been set.
     */
    public static AppInfo getDefaultTag()
    {
        if ( tagConfigs == null )
        {
            return null;
        }

        final HashMap<String, AppInfo> tagConfigs = EventUploader.tagConfigs;
        final String s = "default_tag";
        final AppInfo appInfo = tagConfigs.get(s);
        return appInfo;
    }

    public static void setDefaultTag(AppInfo tag)
    {
        // The map is recreated if it has been set to null, so this setter works after tagConfigs
        // has been cleared.
        if ( tagConfigs == null )
        {
            tagConfigs = new HashMap<>();
        }

        tagConfigs.put( "default_tag", tag );
    }

    public interface Callback
    {
        void onComplete();
    }
}
