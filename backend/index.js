// Parse Server for the app on http://127.0.0.1:1337/parse, on PostgreSQL; ensures the schema and seeds
// the role, categories and skins the first screen shows when they are absent.
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const express = require('express');
// Logs go to stdout only (set before parse-server loads: its default logger writes to ./logs).
process.env.PARSE_SERVER_LOGS_FOLDER = 'null';
const { ParseServer } = require('parse-server');
const Parse = require('parse/node');
const { PNG } = require('pngjs');

const PORT = 1337;
const UPLOAD_DIR = process.env.UPLOAD_DIR || path.join(__dirname, '..', 'run', 'uploads');
const UPLOAD_URL = process.env.UPLOAD_URL || 'http://127.0.0.1:1338/uploadApps/skins/';

const server = new ParseServer({
    databaseURI: process.env.DATABASE_URI || 'postgres://skins:skins@127.0.0.1:5432/skins',
    appId: 'appskinsgirlsminecraft',
    clientKey: 'appskinsgirlsminecraft-client',
    masterKey: process.env.PARSE_MASTER_KEY || crypto.randomBytes(24).toString('hex'),
    serverURL: `http://127.0.0.1:${PORT}/parse`,
    // New users are readable by all (skin authors, likes, follows are shown to other users).
    enforcePrivateUsers: false,
    schema: { definitions: require('./schema') },
});

/** Finds the first object of a class with the given field value, or saves the one made by create. */
async function ensure(className, field, value, create) {
    const found = await new Parse.Query(className).equalTo(field, value).first({ useMasterKey: true });
    return found || create().save(null, { useMasterKey: true });
}

/** A 64x64 skin PNG of two colours (head row, then the rest), written once under each name. */
function skinPng(names, head, body) {
    const png = new PNG({ width: 64, height: 64 });
    for (let y = 0; y < 64; y++) {
        for (let x = 0; x < 64; x++) {
            png.data.set(y < 16 ? (x < 32 ? head : [0, 0, 0, 0]) : body, (y * 64 + x) * 4);
        }
    }
    fs.mkdirSync(UPLOAD_DIR, { recursive: true });
    for (const name of names) {
        if (!fs.existsSync(path.join(UPLOAD_DIR, name))) {
            fs.writeFileSync(path.join(UPLOAD_DIR, name), PNG.sync.write(png));
        }
    }
}

async function seed() {
    // Any user may add itself to the role (the app saves role.getUsers().add(user) as that user).
    const roleAcl = new Parse.ACL();
    roleAcl.setPublicReadAccess(true);
    roleAcl.setPublicWriteAccess(true);
    await ensure('_Role', 'name', 'RegularUser', () => new Parse.Role('RegularUser', roleAcl));

    const author = await ensure('_User', 'username', 'SkinsAuthor', () => new Parse.User({
        username: 'SkinsAuthor', password: crypto.randomBytes(12).toString('hex'),
        plainName: 'skinsauthor', avatarInfo: new Array(64).fill('C8A07A'),
    }));
    const categories = {};
    for (const [orderNumber, name] of ['Girls', 'Boys', 'Mobs'].entries()) {
        categories[name] = await ensure('Category', 'name', name, () => new Parse.Object('Category', {
            name, hidden: 'NO', orderNumber,
        }));
    }
    const skins = [
        ['Pink Princess', 'Girls', [240, 200, 170, 255], [230, 90, 160, 255]],
        ['Blue Dress', 'Girls', [230, 190, 160, 255], [70, 120, 220, 255]],
        ['Forest Girl', 'Girls', [200, 150, 120, 255], [60, 150, 70, 255]],
        ['Red Knight', 'Boys', [220, 180, 150, 255], [180, 40, 40, 255]],
        ['Miner Steve', 'Boys', [190, 140, 110, 255], [60, 170, 190, 255]],
    ];
    for (const [name, category, head, body] of skins) {
        const file = name.toLowerCase().replace(/ /g, '_');
        skinPng([file + '.png', file + '_preview.png'], head, body);
        await ensure('Skin', 'name', name, () => new Parse.Object('Skin', {
            name, plainName: name.toLowerCase(), category: categories[category], hidden: 'NO',
            Girls: category === 'Girls' ? 'YES' : 'NO', communityShared: 'NO',
            author, authorUser: author, likes: 0, comments: 0, downloads: 0,
            URLChar: UPLOAD_URL + file + '.png', URLPreview: UPLOAD_URL + file + '_preview.png',
        }));
    }
}

(async () => {
    await server.start();
    // Mounting first also routes the seed's Parse calls straight into the server (directAccess).
    const app = express();
    app.use('/parse', server.app);
    await seed();
    app.listen(PORT, '127.0.0.1', () => console.log(`Parse Server on http://127.0.0.1:${PORT}/parse`));
})().catch((error) => {
    console.error(error);
    process.exit(1);
});
