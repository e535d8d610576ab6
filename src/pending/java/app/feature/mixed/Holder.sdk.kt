// SDK-internal kinds of the R8-merged Holder (AndroidX work/recyclerview/viewpager2/coordinatorlayout/transition/core NotificationCompat, media, Kotlin reflect, Firebase Remote Config, DT watchdog), cut out verbatim: nothing in the app constructs them; they wait here (README).
import android.app.Notification
import android.app.RemoteInput
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.util.SparseIntArray
import androidx.core.graphics.drawable.IconCompat
import androidx.recyclerview.widget.d3_2
import androidx.recyclerview.widget.u0_2
import androidx.room.b1_2
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import accessibility.ViewAccessibility
import actions.AccessibilityActionSpec
import annotations.AnnotationRecorder
import callbacks.HolderCallback
import classes.LoadedClassDescriptor
import collection.KeyedArray
import collection.KeyedMap
import collection.SmallArrayMap
import collection.SmallSet
import commands.HolderCommand
import config.CacheClient
import config.FetchHandler
import config.MetadataClient
import config.RealtimeClient
import constants.AnnotationConstant
import constants.ConstantValue
import deserialization.ClassLookup
import deserialization.ClassRecord
import deserialization.ClassSourceFunction
import deserialization.Components
import descriptors.AnnotationEntry
import functions.HolderFunction
import installations.InstallationSource
import logging.TraceLog
import media.EventRelay
import media.GroupSource
import media.LoadData
import media.LoadInfo
import media.PeriodKey
import media.SourceEventListener
import metadata.NameLookup
import names.ClassReference
import names.Identifier
import notification.ActionSpec
import notification.Api26Calls
import notification.Api28Calls
import notification.Api29Calls
import notification.Api31Calls
import notification.NotificationSpec
import notification.PersonSpec
import pools.ObjectPool
import proto.ClassProto
import proto.EnumEntryProto
import proto.PackageProto
import receivers.ReceiverRegistrar
import roles.Role
import shared.AppHandle
import shared.ProtoNames
import sources.SourceRef
import storage.CachedFunction
import strings.StringTable
import thunks.EntryThunk
import util.Equality
import versions.VersionStamp
import visitors.ArgumentVisitor
import visitors.ArrayVisitor
import watchdog.PropertyReceiver
import java.io.IOException
import java.util.concurrent.ScheduledExecutorService
    /**
     * One class serves many unrelated roles, each picked by the constructor that builds it. Each
     * constructor stores a kind tag and fills the four slots (primary, secondary, tertiary,
     * quaternary). Each method casts those slots back to the types its own constructor stored, so
     * a method only works on an instance built by the matching constructor. The roles are:
     * dependency ordering (kind 12), class and enum proto lookup (kinds 11 and 13), system id rows
     * in the work database (kind 0), realtime config wiring (kind 5), platform notification
     * building (kind 14), media load event forwarding (kind 4), annotation visitor forwarding
     * (kind 15) and pager accessibility actions (kind 3). The media notify methods all go through
     * updateTracking and then adjustTimestamps before they dispatch.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (this.kind) {
            // kind 12: dependency graph used by visitDependencies
            12 -> {
                // visitDependencies reads only secondary, which maps each node to an ArrayList of
                // the nodes it depends on.
                primary = ObjectPool<Any?>(10)
                secondary = SmallArrayMap<Any?, Any?>(0)
                tertiary = ArrayList<Any?>()
                quaternary = HashSet<Any?>()
            }
            // Kind 17 starts with empty keyed collections in all four slots. Any kind other than
            // 12 or 17 sets no slot in this constructor.
            17 -> {
                primary = KeyedMap<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                tertiary = KeyedArray<Any?>(null)
                quaternary = KeyedMap<Any?, Any?>(0)
            }
        }
    }

    // kind 11: class protos keyed by their class id
    constructor(jsonSerializer: PackageProto,
                nameResolver: NameLookup,
                containerSource: VersionStamp,
                moduleData: ClassSourceFunction
    ) {
        // findClass relies on this layout: primary is the name resolver, secondary the version
        // stamp, tertiary the source function and quaternary the id-to-proto map.
        kind = 11

        primary = nameResolver
        secondary = containerSource
        tertiary = moduleData
        // This map reads primary, so primary must be assigned before it. If two protos resolve to
        // the same class id, associateBy keeps the later one. The map is built once here, so
        // findClass is a plain map lookup.
        quaternary = (jsonSerializer.classes as List<ClassProto>)
            .associateBy { proto -> ProtoNames.classIdOf(primary as NameLookup, proto.fqNameIndex) }

    }

    // kind 0: system id storage in the work database
    constructor(
        database: WorkDatabase_Impl,
    ) {
        // Every query in findSystemIdInfo and insertSystemIdInfo runs on primary.
        // insertSystemIdInfo writes through the adapter in secondary. The two statements in
        // tertiary and quaternary differ only by their second argument, 0 and 1.
        this.kind = 0
        primary = database
        secondary = SystemIdInsertAdapter(database, false, 2)
        tertiary = SystemIdStatement(database, 0)
        quaternary = SystemIdStatement(database, 1)
    }

    constructor(
        userManager: AppHandle,
        userCache: InstallationSource,
        mainDispatcher: FetchHandler,
        taskExecutor: CacheClient,
        context: Context,
        firebaseManager: MetadataClient,
        ioDispatcher: ScheduledExecutorService,
    ) {
        // Kind 5 wires a realtime client to a listener set that this instance also keeps.
        kind = 5
        // The same set instance goes into primary and into RealtimeClient, so a listener added
        // through either reference is seen by both. LinkedHashSet keeps insertion order and
        // ignores duplicate adds.
        val listeners = LinkedHashSet<Any?>()
        primary = listeners

        secondary = RealtimeClient(userManager,
            userCache,
            mainDispatcher,
            taskExecutor,
            context,
            listeners,
            firebaseManager,
            ioDispatcher)
        tertiary = context
        quaternary = ioDispatcher

    }

    // kind 14: builds a platform Notification.Builder from the notification spec
    constructor(builder: NotificationSpec) {
        // When the constructor ends, primary is the context, secondary the platform
        // Notification.Builder, tertiary the source spec and quaternary a Bundle that collects
        // extras.
        this.kind = 14
        ArrayList<Any?>()
        quaternary = Bundle()
        tertiary = builder
        val context: Context = builder.context
        var people = builder.people as ArrayList<String>?
        val persons = builder.persons as ArrayList<PersonSpec>?
        val invisibleActions = builder.invisibleActions as ArrayList<*>
        primary = context

        // Only the API 26+ builder takes the channel id. Older builders have no channel.
        secondary = if (Build.VERSION.SDK_INT >= 26) {
            Api26Calls.newBuilder(context, builder.channelId)
        } else {
            Notification.Builder(context)
        }
        // Each flag bit feeds its matching setter. For example, flags 0x12 set ongoing (bit 0x2)
        // and auto-cancel (bit 0x10), but leave only-alert-once (0x8) and the full-screen flag
        // (0x80) false.
        val n = builder.notification
        (secondary as Notification.Builder).setWhen(n.`when`)
            .setSmallIcon(n.icon, n.iconLevel)
            .setContent(n.contentView)
            .setTicker(n.tickerText, null)
            .setVibrate(n.vibrate)
            .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
            .setOngoing(n.flags and 2 != 0)
            .setOnlyAlertOnce(n.flags and 8 != 0)
            .setAutoCancel(n.flags and 0x10 != 0)
            .setDefaults(n.defaults)
            .setContentTitle(builder.title)
            .setContentText(builder.text)
            .setContentInfo(null)
            .setContentIntent(builder.contentIntent)
            .setDeleteIntent(n.deleteIntent)
            .setFullScreenIntent(null, n.flags and 0x80 != 0)
            .setNumber(builder.number)
            .setProgress(0, 0, false)
        // The large icon is converted with the context. A null icon passes null to setLargeIcon.
        val largeIcon = builder.largeIcon
        (secondary as Notification.Builder).setLargeIcon(largeIcon?.e(context))
        (secondary as Notification.Builder)
            .setSubText(null)
            .setUsesChronometer(false)
            .setPriority(builder.priority)
        // An action that has no icon but has a nonzero iconRes first gets an icon built from that
        // resource. The result is written back into the spec, so later reads of action.icon see
        // it.
        for (action in builder.actions as ArrayList<ActionSpec>) {
            if (action.icon == null && action.iconRes != 0) {
                action.icon = IconCompat.b(action.iconRes, "")
            }
            val iconCompat = action.icon
            val semanticAction = action.semanticAction
            val semanticAction1 = action.allowGeneratedReplies
            val getItemCount = action.extras
            val icon: Icon? = iconCompat?.e(null)

            val builder2 = Notification.Action.Builder(
                icon,
                action.title,
                action.actionIntent
            )

            val remoteInputs = action.remoteInputs
            if (remoteInputs != null) {
                val length = remoteInputs.size
                // Every remote input is built into this array first, then added to the action in
                // the same order.
                val inputs = arrayOfNulls<RemoteInput>(length)

                run {
                    var i = 0
                    while (i < remoteInputs.size) {
                        val remoteInput = remoteInputs[i]
                        val builder3: RemoteInput.Builder =
                            RemoteInput.Builder(remoteInput.resultKey as String)
                                .setLabel(remoteInput.label as CharSequence?)
                                .setChoices(remoteInput.choices as Array<CharSequence>?)
                                .setAllowFreeFormInput(remoteInput.freeFormInput)
                                .addExtras(remoteInput.extras as Bundle)

                        // Allowed data types are set only on API 26+, and edit choices only on API
                        // 29+. On older versions these fields are dropped.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val allowedDataTypes = remoteInput.allowedDataTypes as Set<String>?
                            if (allowedDataTypes != null) {
                                for (type in allowedDataTypes) {
                                    Api26Calls.addDataType(builder3, type)
                                }
                            }
                        }
                        if (Build.VERSION.SDK_INT >= 29) {
                            Api29Calls.setEditChoices(builder3, remoteInput.editChoices)
                        }
                        inputs[i] = builder3.build()
                        i++
                    }
                }
                for (j in 0 until length) {
                    builder2.addRemoteInput(inputs[j]!!)
                }
            }


            // The action's extras are copied into a new Bundle, so the spec's own Bundle is not
            // changed. The support keys go into this Bundle on every API level, while the matching
            // platform setters are version-gated. So before API 28 the semantic action reaches
            // readers only through these extras.
            val bundle: Bundle = if (getItemCount != null) Bundle(getItemCount) else Bundle()
            bundle.putBoolean("android.support.allowGeneratedReplies", semanticAction1)
            builder2.setAllowGeneratedReplies(semanticAction1)
            bundle.putInt("android.support.action.semanticAction", semanticAction)
            if (Build.VERSION.SDK_INT >= 28) {
                Api28Calls.setSemanticAction(builder2, semanticAction)
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Calls.setContextual(builder2, action.contextual)
            }
            if (Build.VERSION.SDK_INT >= 31) {
                Api31Calls.setAuthRequired(builder2, action.authRequired)
            }
            bundle.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface)
            builder2.addExtras(bundle)
            (secondary as Notification.Builder).addAction(builder2.build())

        }
        // The spec's extras are merged into quaternary. A null extras Bundle is skipped.
        val n1 = builder.extras
        if (n1 != null) {
            (quaternary as Bundle).putAll(n1)
        }
        (secondary as Notification.Builder).setShowWhen(builder.showWhen)
        (secondary as Notification.Builder).setLocalOnly(builder.localOnly)
        (secondary as Notification.Builder).setGroup(null).setSortKey(null).setGroupSummary(false)
            .setCategory(null).setColor(builder.color).setVisibility(builder.visibility)
            .setPublicVersion(null).setSound(
                n.sound,
                n.audioAttributes
            )
        // Before API 28 persons are passed as plain strings.
        if (Build.VERSION.SDK_INT < 28) {
            // Each person becomes its key. If the key is null, it becomes "name:" plus the name,
            // or "" when the name is also null. For example, a person with no key and name "x"
            // yields "name:x".
            val stringArrayList: ArrayList<String>?
            if (persons == null) {
                stringArrayList = null
            } else {
                stringArrayList = ArrayList(persons.size)
                for (person in persons) {
                    val name = person.name
                    var key: String? = person.key
                    if (key == null) {
                        key = if (name != null) {
                            "name:$name"
                        } else {
                            ""
                        }
                    }
                    stringArrayList.add(key)
                }
            }
            // Converted persons are merged with the existing people strings through a set, so a
            // string present in both lists is added only once.
            if (stringArrayList != null) {
                if (people == null) {
                    people = stringArrayList
                } else {
                    val merged = SmallSet<String>(stringArrayList.size + people.size)
                    merged.addAll(stringArrayList)
                    merged.addAll(people)
                    people = ArrayList(merged)
                }
            }
        }
        // A null or empty people list adds no person.
        if (people != null && !people.isEmpty()) {
            for (person2 in people) {
                (secondary as Notification.Builder).addPerson(person2)
            }
        }
        // This block runs only when there is at least one invisible action. It serializes each one
        // into plain Bundles.
        if (invisibleActions.size > 0) {
            if (builder.extras == null) {
                builder.extras = Bundle()
            }
            // An existing car extensions Bundle in the spec's extras is reused. Otherwise a new
            // one is made.
            var extras =
                builder.extras!!.getBundle("android.car.EXTENSIONS")
            extras =
                if (extras == null) Bundle() else extras
            // bundle2 is copied before "invisible_actions" is added. Both receive the same bundle3
            // afterwards. The spec's extras get extras, and quaternary gets bundle2.
            val bundle2 = Bundle(extras)
            val bundle3 = Bundle()
            // Each action is stored under its index as a string key, so three actions become "0",
            // "1" and "2".
            for (direction in 0 until invisibleActions.size) {
                val key = direction.toString()
                val invisibleAction = invisibleActions[direction] as ActionSpec
                val bundle4 = Bundle()
                if (invisibleAction.icon == null && invisibleAction.iconRes != 0) {
                    invisibleAction.icon = IconCompat.b(invisibleAction.iconRes, "")
                }
                val iconCompat2 = invisibleAction.icon
                val actionExtras = invisibleAction.extras
                // An action without an icon stores 0 under "icon".
                val h: Int = iconCompat2?.c() ?: 0
                bundle4.putInt("icon", h)
                bundle4.putCharSequence("title", invisibleAction.title)
                bundle4.putParcelable("actionIntent", invisibleAction.actionIntent)
                val extras2: Bundle = if (actionExtras != null) Bundle(actionExtras) else Bundle()
                extras2.putBoolean(
                    "android.support.allowGeneratedReplies",
                    invisibleAction.allowGeneratedReplies
                )
                bundle4.putBundle("extras", extras2)
                val actionInputs = invisibleAction.remoteInputs
                // An action with no remote inputs stores a null array under "remoteInputs".
                val bundleArr: Array<Bundle?>?
                if (actionInputs == null) {
                    bundleArr = null
                } else {
                    bundleArr = arrayOfNulls(actionInputs.size)
                    for (progress in actionInputs.indices) {
                        val input = actionInputs[progress]
                        val bundle5 = Bundle()
                        bundle5.putString("resultKey", input.resultKey as String?)
                        bundle5.putCharSequence("label", input.label as CharSequence?)
                        bundle5.putCharSequenceArray(
                            "choices",
                            input.choices as Array<CharSequence>?
                        )
                        bundle5.putBoolean(
                            "allowFreeFormInput",
                            input.freeFormInput
                        )
                        bundle5.putBundle("extras", input.extras as Bundle?)
                        val set = input.allowedDataTypes as Set<String>?
                        if (set != null && !set.isEmpty()) {
                            val arrayList =
                                ArrayList<String>(set.size)
                            for (next in set) {
                                arrayList.add(next)
                            }
                            bundle5.putStringArrayList(
                                "allowedDataTypes",
                                arrayList
                            )
                        }
                        bundleArr[progress] = bundle5
                    }
                }


                bundle4.putParcelableArray("remoteInputs", bundleArr)
                bundle4.putBoolean("showsUserInterface", invisibleAction.showsUserInterface)
                bundle4.putInt("semanticAction", invisibleAction.semanticAction)
                bundle3.putBundle(key, bundle4)
            }
            extras.putBundle("invisible_actions", bundle3)
            bundle2.putBundle("invisible_actions", bundle3)
            if (builder.extras == null) {
                builder.extras = Bundle()
            }
            builder.extras!!
                .putBundle("android.car.EXTENSIONS", extras)
            (quaternary as Bundle).putBundle("android.car.EXTENSIONS", bundle2)
        }
        (secondary as Notification.Builder).setExtras(builder.extras)
            .setRemoteInputHistory(null)
        // On API 26+, a notification with a non-empty channel id has sound, defaults, lights and
        // vibration cleared. On those versions the channel controls these alerts.
        if (Build.VERSION.SDK_INT >= 26) {
            Api26Calls.applyBadgeIcon(secondary as Notification.Builder)
            Api26Calls.applySettingsText(secondary as Notification.Builder)
            Api26Calls.applyShortcut(secondary as Notification.Builder)
            Api26Calls.applyTimeout(secondary as Notification.Builder)
            Api26Calls.applyGroupAlert(secondary as Notification.Builder)
            if (!TextUtils.isEmpty(builder.channelId)) {
                (secondary as Notification.Builder).setSound(null)
                    .setDefaults(0).setLights(0, 0, 0).setVibrate(null)
            }
        }

        // On API 28+, persons are added as platform Person objects. Before API 28 they were folded
        // into the people strings above.
        if (Build.VERSION.SDK_INT >= 28) {
            for (person in persons!!) {
                Api28Calls.addPerson(secondary as Notification.Builder, Api28Calls.toPlatformPerson(person))
            }
        }
        // On API 29+, the system actions from the spec are applied and any bubble is cleared.
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Calls.setSystemActions(
                secondary as Notification.Builder,
                builder.systemActions
            )
            Api29Calls.clearBubble(secondary as Notification.Builder)
        }

    }

    constructor(
        index: d3_2, tableCount: u0_2,
    ) {
        // Kind 1 stores the two given objects in quaternary and tertiary. It also starts two empty
        // SparseIntArray instances of capacity 1 in primary and secondary.
        kind = 1

        quaternary = index
        primary = SparseIntArray(1)
        secondary = SparseIntArray(1)
        tertiary = tableCount
    }

    // kind 15: forwards annotation arguments and collects the finished annotation
    constructor(json: AnnotationRecorder, serializersModule: ArrayArgumentVisitor, tempBuffer: ArrayList<*>) {
        // primary and secondary hold the same recorder. The visit methods forward through primary
        // and visitEnd goes through secondary, so all of them reach one object.
        kind = 15
        secondary = json
        tertiary = serializersModule
        quaternary = tempBuffer
        primary = json
    }

    // kind 4: forwards media events of one child source
    constructor(
        delegate: GroupSource,
        dataSpec: Any?,
    ) {
        // primary is the child id passed to every mapping call on quaternary. Both relays start
        // with provisional targets: tertiary uses window 0 and no period. updateTracking replaces
        // them once a real mapping is known.
        this.kind = 4
        quaternary = delegate
        secondary = delegate.createEventRelay(null)
        val relay = delegate.secondaryRelay
        tertiary = EventRelay(relay.listeners, 0, null)
        primary = dataSpec

    }


    // kind 13: enum entries keyed by name
    constructor(parser: LoadedClassDescriptor) {

        // Kind 13 keeps the class descriptor in quaternary. It fills the other slots from the
        // descriptor's enum entries and storage.
        kind = 13
        quaternary = parser
        val sourceElements: List<EnumEntryProto> =
            parser.classProto.enumEntries as List<EnumEntryProto>

        // Entries are keyed by their resolved name. If two entries resolve to the same name, the
        // later one wins.
        primary = sourceElements
            .associateBy { element -> ProtoNames.nameOf(parser.context.nameResolver as StringTable, element.nameIndex) }
        val owner = quaternary as LoadedClassDescriptor
        // The lazy value and the cached function both come from the descriptor's storage. Both
        // receive this instance, so they can reach its slots.
        secondary = (owner.context.components as Components).storage.createLazy(EntryThunk(8, this,
            owner
        ))
        val storage = ((quaternary as LoadedClassDescriptor).context.components as Components).storage
        tertiary = CachedFunction(storage, HolderFunction(this, 14))


    }


    constructor(
        viewPager: ViewPager2,
    ) {
        // configurePageTransforms attaches the callback in primary to forward page actions and the
        // command in secondary to backward ones.
        kind = 3

        quaternary = viewPager
        primary = HolderCallback(this, 12)
        secondary = HolderCommand(this, 9)

    }

    /**
     * registerPropertyReceiver expects a Context in secondary and a receiver in primary. If either
     * is null, the call only logs. The registered flag is set after registering, so repeated calls
     * do not register the receiver twice.
     */
    fun registerPropertyReceiver() {
        TraceLog.log("%s : start", "OneDTPropertyWatchdog")
        val context = secondary as Context?
        if (context != null) {
            val receiver = primary as PropertyReceiver?
            if (receiver != null && !receiver.registered) {
                val filter = IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED")
                // On API 33+ registration goes through ReceiverRegistrar. Older versions call
                // registerReceiver directly.
                if (Build.VERSION.SDK_INT >= 33) {
                    ReceiverRegistrar.register(context, receiver, filter)
                } else {
                    context.registerReceiver(receiver, filter)
                }
                (primary as PropertyReceiver).registered = true
            }
        }
    }

    /**
     * visitDependencies builds a depth-first topological order: a node is appended only after all
     * its dependencies. For example, with A depending on B and B on C, visiting A yields [C, B,
     * A].
     */
    fun visitDependencies(instanceToVisit: Any?, sortedList: ArrayList<Any?>, visitedSet: HashSet<Any?>) {
        // Already placed in the sorted result.
        if (sortedList.contains(instanceToVisit)) {
            return
        }

        // Move all of its dependencies before it, then move it to the end of that list too.
        if (visitedSet.contains(instanceToVisit)) {
            // visitedSet holds only the nodes on the current recursion path, so meeting one again
            // means a cycle. With A depending on B and B on A, the second visit of A throws.
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visitedSet.add(instanceToVisit)

        // A node with no entry in the map is treated as having no dependencies.
        val dependencyList = (this.secondary as SmallArrayMap<Any?, Any?>).get(instanceToVisit) as ArrayList<Any?>?
        if (dependencyList != null) {
            val size = dependencyList.size
            for (i in 0 until size) {
                visitDependencies(dependencyList[i], sortedList, visitedSet)
            }
        }

        // Removing the node before appending it keeps visitedSet equal to the current path. In a
        // diamond where B and C both depend on D, the second visit of D returns early through the
        // sortedList check and is not reported as a cycle.
        visitedSet.remove(instanceToVisit)
        sortedList.add(instanceToVisit)

    }

    /**
     * The recorder is ended first. Then the last entry in the buffer is wrapped and appended to
     * the array visitor's elements. If the buffer is empty, last() throws NoSuchElementException.
     */
    override fun visitEnd() {
        (this.secondary as AnnotationRecorder).visitEnd()
        ((this.tertiary as ArrayArgumentVisitor).elements as ArrayList<Any?>).add(
            AnnotationConstant((this.quaternary as ArrayList<*>).last() as AnnotationEntry)
        )
    }


    /**
     * Each notify method follows the same pattern. If updateTracking returns false, the event is
     * dropped. Otherwise it is dispatched on the possibly rebuilt secondary relay, with times
     * mapped by adjustTimestamps.
     */
    override fun notifyLoadError(
        index: Int, id: PeriodKey?, sourceMediaLoader: LoadInfo?,
        dataSource: LoadData, error: IOException?, wasCanceled: Boolean,
    ) {
        if (updateTracking(index, id)) {
            (this.secondary as EventRelay).dispatchLoadError(sourceMediaLoader,
                adjustTimestamps(dataSource, id), error, wasCanceled)
        }
    }

    /**
     * Load-start events follow the same track-then-dispatch order through secondary.
     */
    override fun notifyLoadStarted(index: Int, id: PeriodKey?, dataSource: LoadData) {
        if (updateTracking(index, id)) {
            (this.secondary as EventRelay).dispatchLoadStarted(
                adjustTimestamps(dataSource, id)
            )
        }
    }

    /**
     * visitAnnotation, visit, visitEnum, visitArray and visitEnumEntry all pass their arguments
     * unchanged to the recorder in primary.
     */
    override fun visitAnnotation(classId: ClassReference, source: Identifier?): ArgumentVisitor? {
        return (this.primary as AnnotationRecorder).visitAnnotation(classId, source)
    }

    override fun visit(sourceElement: Identifier?, methodName: Any?) {
        (this.primary as AnnotationRecorder).visit(sourceElement, methodName)
    }

    /**
     * findSystemIdInfo returns the first row that matches both the work spec id and the
     * generation, or null when none match.
     */
    fun findSystemIdInfo(id: GenerationalWorkId): SystemIdRecord? {
        val workSpecId = id.workSpecId
        val generation = id.generation
        val database = primary as WorkDatabase_Impl

        val systemIdInfo: SystemIdRecord?
        val _sql = "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?"
        val _statement = b1_2.a(2, _sql)
        // Bind indices start at 1, as in SQLite: index 1 is the work spec id and index 2 the
        // generation, widened to Long.
        var _argIndex = 1
        if (workSpecId == null) {
            _statement.g(_argIndex)
        } else {
            _statement.r(_argIndex, workSpecId)
        }
        _argIndex = 2
        _statement.c(_argIndex, generation.toLong())
        // This check runs before the query is opened, so a failing check leaves no cursor to
        // close.
        database.assertNotSuspendingTransaction()
        val _cursor = com.bumptech.glide.f_2.R(database, _statement)
        try {
            val _cursorIndexOfWorkSpecId = com.bumptech.glide.e_2.r(_cursor, "work_spec_id")
            val _cursorIndexOfGeneration = com.bumptech.glide.e_2.r(_cursor, "generation")
            val _cursorIndexOfSystemId = com.bumptech.glide.e_2.r(_cursor, "system_id")
            // A null work_spec_id column is read as null. Generation and system id are read as
            // Int.
            systemIdInfo = if (_cursor.moveToFirst()) {
                val _tmpWorkSpecId: String?
                if (_cursor.isNull(_cursorIndexOfWorkSpecId)) {
                    _tmpWorkSpecId = null
                } else {
                    _tmpWorkSpecId = _cursor.getString(_cursorIndexOfWorkSpecId)
                }
                val _tmpGeneration: Int
                _tmpGeneration = _cursor.getInt(_cursorIndexOfGeneration)
                val _tmpSystemId: Int
                _tmpSystemId = _cursor.getInt(_cursorIndexOfSystemId)
                SystemIdRecord(
                    _tmpWorkSpecId, _tmpGeneration, _tmpSystemId)
            } else {
                null
            }
        } finally {
            // The cursor is closed and the statement released even when reading the row throws.
            _cursor.close()
            _statement.release()
        }
        return systemIdInfo
    }

    override fun visitEnum(seeSource: Identifier?, enumClassId: ConstantValue) {
        (this.primary as AnnotationRecorder).visitEnum(seeSource, enumClassId)
    }

    /**
     * An unknown class id returns null without calling the source function in tertiary.
     */
    override fun findClass(classId: ClassReference): ClassRecord? {
        val classProto = (quaternary as Map<Any?, Any?>)[classId] as ClassProto? ?: return null
        return ClassRecord(
            primary as NameLookup,
            classProto,
            secondary as VersionStamp,
            (tertiary as ClassSourceFunction).invoke(classId) as SourceRef
        )
    }

    override fun visitArray(name: Identifier?): ArrayVisitor? {
        return (this.primary as AnnotationRecorder).visitArray(name)
    }

    override fun notifyLoadCompleted(
        targetType: Int,
        mediaTargetID: PeriodKey?,
        mediaLoader: LoadInfo?,
        dataSource: LoadData,
    ) {
        if (updateTracking(targetType, mediaTargetID)) {
            (this.secondary as EventRelay).dispatchLoadCompleted(mediaLoader,
                adjustTimestamps(dataSource, mediaTargetID)
            )
        }
    }

    /**
     * The insert runs inside a transaction. setTransactionSuccessful is reached only if the insert
     * returns, so an insert that throws ends the transaction without committing it.
     */
    fun insertSystemIdInfo(systemIdInfo: SystemIdRecord) {

        (primary as WorkDatabase_Impl).assertNotSuspendingTransaction()
        (primary as WorkDatabase_Impl).beginTransaction()
        try {
            (secondary as SystemIdInsertAdapter).insert(systemIdInfo)
            (primary as WorkDatabase_Impl).setTransactionSuccessful()
        } finally {
            (primary as WorkDatabase_Impl).endTransaction()
        }
    }

    // Maps the child period and window to the outer ones and refreshes the relays when they changed.
    fun updateTracking(trackType: Int, mediaPeriodId: PeriodKey?): Boolean {
        // The child id in primary and the group source in quaternary are the inputs to every
        // mapping call.
        val childId: Any? = primary
        val period: GroupSource = (quaternary as GroupSource)
        val eventPeriodId: PeriodKey?
        if (mediaPeriodId != null) {
            // A period id that cannot be mapped makes this return false, and the caller drops the
            // event. A null period id stays null and the event still goes through.
            eventPeriodId = period.mapPeriodId(childId, mediaPeriodId) ?: return false
        } else {
            eventPeriodId = null
        }

        val windowIndex: Int = period.mapWindowIndex(childId, trackType)
        val relay = secondary as EventRelay
        // A relay is rebuilt only when its window index or period id differs from the mapped ones.
        // secondary is rebuilt on the primary relay's listeners and tertiary on the secondary
        // relay's. For example, the initial tertiary relay (window 0, no period) is kept if the
        // first event maps to window 0 with a null period id.
        if (relay.windowIndex != windowIndex || !Equality.same(relay.periodId, eventPeriodId)) {
            secondary = EventRelay(period.primaryRelay.listeners, windowIndex, eventPeriodId)
        }

        val otherRelay = tertiary as EventRelay
        if (otherRelay.windowIndex != windowIndex || !Equality.same(otherRelay.periodId, eventPeriodId)) {
            tertiary = EventRelay(period.secondaryRelay.listeners, windowIndex, eventPeriodId)
        }
        return true
    }

    override fun visitEnumEntry(
        seeSource: Identifier?,
        enumClassId: ClassReference,
        enumEntryName: Identifier,
    ) {
        (this.primary as AnnotationRecorder).visitEnumEntry(seeSource,
            enumClassId,
            enumEntryName)
    }

    override fun notifyLoadCanceled(
        index: Int, id: PeriodKey?, s1: LoadInfo?,
        dataSource: LoadData,
    ) {
        if (updateTracking(index, id)) {
            (this.secondary as EventRelay).dispatchLoadCanceled(s1,
                adjustTimestamps(dataSource, id)
            )
        }
    }

    /**
     * adjustTimestamps maps both times through mapTime with the child id. If neither time changes,
     * the same LoadData object is returned. Otherwise a copy is made with the other fields
     * unchanged. For example, if mapTime turns 0 into 1000 and 500 into 1500, the result carries
     * start 1000 and end 1500.
     */
    fun adjustTimestamps(dataSpec: LoadData, mediaPeriodId: PeriodKey?): LoadData {
        val period: GroupSource = (this.quaternary as GroupSource)
        val periodTypeId: Any? = this.primary
        val loadStart: Long = dataSpec.startTimeMs
        val adjustedLoadStartTimeMs: Long = period.mapTime(periodTypeId, loadStart)
        val loadEnd: Long = dataSpec.endTimeMs
        val adjustedLoadEndTimeMs: Long = period.mapTime(periodTypeId, loadEnd)
        return if ((adjustedLoadStartTimeMs != loadStart)
            || adjustedLoadEndTimeMs != loadEnd
        ) LoadData(dataSpec.dataType,
            dataSpec.trackType,
            dataSpec.format,
            dataSpec.selectionReason,
            dataSpec.selectionData,
            adjustedLoadStartTimeMs,
            adjustedLoadEndTimeMs) else dataSpec
    }

    /**
     * Aborted loads use the same tracking and time mapping as the other notify methods.
     */
    override fun notifyLoadAborted(
        index: Int, id: PeriodKey?, ms: LoadInfo?,
        dataSource: LoadData,
    ) {
        if (updateTracking(index, id)) {
            (this.secondary as EventRelay).dispatchLoadAborted(ms,
                adjustTimestamps(dataSource, id))
        }
    }

    /**
     * configurePageTransforms rebuilds the pager's page actions from scratch on each call.
     */
    fun configurePageTransforms() {
        val recordedAdapterHashCode = secondary as HolderCommand
        val isNewAdapterOrDataChanged = primary as HolderCallback
        val viewPager = quaternary as ViewPager2

        // All four page actions are removed first, so an action left from an earlier orientation
        // or position never stays.
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageLeft, viewPager)
        ViewAccessibility.notifyStateChanged(0, viewPager)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageRight, viewPager)
        ViewAccessibility.notifyStateChanged(0, viewPager)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageUp, viewPager)
        ViewAccessibility.notifyStateChanged(0, viewPager)
        ViewAccessibility.removeAction(android.R.id.accessibilityActionPageDown, viewPager)
        ViewAccessibility.notifyStateChanged(0, viewPager)
        val adapter = viewPager.adapter
        // The method returns only after the removals, so a pager with no adapter, no items, or a
        // false r ends with no page actions.
        if (adapter == null) {
            return
        }
        val itemCount = adapter.itemCount
        if (itemCount == 0) {

            return
        }
        if (!viewPager.r) {
            return
        }
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts left and right swap: page-left becomes the forward action.
            val isRtl = viewPager.g.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
            val forwardId: Int
            val backwardId: Int
            if (isRtl) {
                forwardId = android.R.id.accessibilityActionPageLeft
                backwardId = android.R.id.accessibilityActionPageRight
            } else {
                forwardId = android.R.id.accessibilityActionPageRight
                backwardId = android.R.id.accessibilityActionPageLeft
            }
            // The forward action is added while d is below itemCount - 1, and the backward action
            // while d is above 0. With 3 items, d = 0 gets only forward, d = 1 gets both and d = 2
            // gets only backward.
            if (viewPager.d < itemCount - 1) {
                val forwardSlideAction = AccessibilityActionSpec(forwardId, null)
                ViewAccessibility.replaceAction(
                    viewPager, forwardSlideAction, null, isNewAdapterOrDataChanged
                )
            }
            if (viewPager.d > 0) {
                val backwardSlideAction = AccessibilityActionSpec(backwardId, null)
                ViewAccessibility.replaceAction(
                    viewPager, backwardSlideAction, null, recordedAdapterHashCode
                )
            }
        } else {
            // A vertical pager uses page-down as its forward action and page-up as its backward
            // action, with the same bounds.
            if (viewPager.d < itemCount - 1) {
                val pageDown = AccessibilityActionSpec(
                    android.R.id.accessibilityActionPageDown, null
                )
                ViewAccessibility.replaceAction(
                    viewPager, pageDown, null, isNewAdapterOrDataChanged
                )
            }
            if (viewPager.d > 0) {
                val pageUp = AccessibilityActionSpec(
                    android.R.id.accessibilityActionPageUp, null
                )
                ViewAccessibility.replaceAction(
                    viewPager, pageUp, null, recordedAdapterHashCode
                )
            }
        }
    }

    /**
     * Progress events also pass through updateTracking and adjustTimestamps before they reach
     * secondary.
     */
    override fun notifyLoadProgress(
        id: Int, mediaPeriodId: PeriodKey?,
        dataSource: LoadData,
    ) {
        if (updateTracking(id, mediaPeriodId)) {
            (this.secondary as EventRelay).dispatchLoadProgress(
                adjustTimestamps(dataSource, mediaPeriodId)
            )
        }
    }
