// Parse classes and fields the app reads and writes (see data/entity/*Entity.java), ensured at boot.
// Class-level permissions: the listed operations are open to every client, the others to none.
const clp = (...ops) => Object.fromEntries(['find', 'get', 'count', 'create', 'update', 'delete']
    .map((op) => [op, ops.includes(op) ? { '*': true } : {}]));
const user = { type: 'Pointer', targetClass: '_User' };
const skin = { type: 'Pointer', targetClass: 'Skin' };

module.exports = [
    {
        className: '_User',
        fields: {
            bio: { type: 'String' },
            avatarInfo: { type: 'Array' },
            plainName: { type: 'String' },
            signupCompany: { type: 'String' },
            signupSystem: { type: 'String' },
        },
        classLevelPermissions: clp('find', 'get', 'count', 'create', 'update', 'delete'),
    },
    {
        className: 'Localization',
        fields: { en: { type: 'String' }, es: { type: 'String' } },
        classLevelPermissions: clp('find', 'get'),
    },
    {
        className: 'Category',
        fields: {
            name: { type: 'String' },
            hidden: { type: 'String' },
            localization: { type: 'Pointer', targetClass: 'Localization' },
            version: { type: 'Number' },
            orderNumber: { type: 'Number' },
            codeName: { type: 'String' },
        },
        classLevelPermissions: clp('find', 'get'),
    },
    {
        className: 'Skin',
        fields: {
            URLChar: { type: 'String' },
            downloads: { type: 'Number' },
            comments: { type: 'Number' },
            likes: { type: 'Number' },
            author: user,
            authorUser: user,
            communityShared: { type: 'String' },
            plainName: { type: 'String' },
            name: { type: 'String' },
            URLPreview: { type: 'String' },
            skinDescription: { type: 'String' },
            category: { type: 'Pointer', targetClass: 'Category' },
            hidden: { type: 'String' },
            New: { type: 'String' },
            Girls: { type: 'String' },
        },
        classLevelPermissions: clp('find', 'get', 'create', 'update', 'delete'),
    },
    {
        className: 'Like',
        fields: { author: user, relatedTo: skin },
        classLevelPermissions: clp('find', 'get', 'create', 'delete'),
    },
    {
        className: 'Comment',
        fields: { author: user, message: { type: 'String' }, relatedTo: skin },
        classLevelPermissions: clp('find', 'get', 'create'),
    },
    {
        className: 'Follow',
        fields: { from: user, to: user },
        classLevelPermissions: clp('find', 'get', 'create', 'delete'),
    },
    {
        className: 'UsersToDelete',
        fields: { userId: { type: 'String' } },
        classLevelPermissions: clp('create'),
    },
];
